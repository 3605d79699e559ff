/*
 * Runs the POST built by PostWebView on a background thread, then decides on the UI thread what
 * the view shows. doInBackground executes the request, buffers the body and shuts the client down.
 * onPostExecute syncs cookies, then follows a 3xx response that has a Location header with
 * loadUrl, or hands the response to loadResponseBody otherwise. A null result from a failed
 * request leaves the view unchanged.
 */
package com.nd.commplatform.web;

import android.os.AsyncTask;

import java.io.IOException;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.impl.client.DefaultHttpClient;

final class RedirectPostTask extends AsyncTask
{
    final PostWebView owner;
    
    RedirectPostTask(PostWebView target)
    {
        owner = target;
    }

    /**
     * Set in doInBackground and read in onPostExecute; AsyncTask runs these in that order, so the
     * UI thread sees the client.
     */
    private DefaultHttpClient httpClient;
    @Override
    protected final Object doInBackground(Object... params)
    {
        HttpPost httpRequest = (HttpPost) params[0];
        httpClient = (DefaultHttpClient) params[1];
        
        try 
        {       
            HttpResponse response = httpClient.execute(httpRequest);
            // The body is read here in full: the finally below closes the connection it comes on.
            if (response.getEntity() != null)
            {
                response.setEntity(new BufferedHttpEntity(response.getEntity()));
            }
            return response;
        } 
        catch (ClientProtocolException e) 
        {
            e.printStackTrace();
        } 
        catch (IOException e) 
        {
            e.printStackTrace();
        }
        finally
        {
            // Runs on success and on failure. syncCookies later reads only the client's cookie
            // store, not a connection.
            httpClient.getConnectionManager().shutdown();
        }
        
        // Reached only after an exception; onPostExecute treats null as nothing to show.
        return null;
    }
    
    @Override
    protected final void onPostExecute(Object result)
    {
        HttpResponse response = (HttpResponse) result;
        
        if (response != null)
        {
            int responseCode = response.getStatusLine().getStatusCode();
            
            // Cookies are synced before any redirect, so the followed URL is loaded with them.
            owner.syncCookies(httpClient);
            
            String responseCodeString = String.valueOf(responseCode);
            // Any status whose decimal form starts with 3 and has more than one digit is a
            // redirect, e.g. 302. Other codes, including 2xx and 4xx, show the body.
            if (responseCodeString.length() > 1 && responseCodeString.charAt(0) == '3')
            {
                // Redirect
                // Check for the "Location" header: 
                String location = null;
                // Apache header lookup ignores case, so "location" also finds "Location"; only the
                // first match is used.
                Header[] headers = response.getHeaders("location");
                if(headers != null && headers.length > 0)
                {
                    location = headers[0].getValue();
                }
                
                // A 3xx without Location falls through, and its body is shown instead.
                if (location != null)
                {
                    StringBuilder redirectUrl = new StringBuilder();
                    
                    // A Location starting with http, which includes https, is used as is. Anything
                    // else, e.g. /next, is resolved against the view's current URL.
                    if 
                    (
                        location.indexOf("http") != 0 && 
                        location.indexOf("https") != 0
                    )
                    {
                        location = owner.resolveUrl(owner.getUrl(), location);
                    }
                    
                    redirectUrl.append(location);                   
                    owner.loadUrl(redirectUrl.toString());
                    // Returning skips loadResponseBody, so the redirect response's own body is not
                    // shown.
                    return;
                }
            }
            // Reached for non-redirect statuses and for redirects lacking a Location header.
            owner.loadResponseBody(response);
        }
    }
    
}
