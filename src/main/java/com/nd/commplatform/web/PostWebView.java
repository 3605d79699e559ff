/*
 * A WebView that loads a page by POSTing raw bytes itself rather than through WebView's own
 * loading. loadPostUrl clears session cookies and builds an Apache HttpClient with automatic
 * redirects off. It hands request and client to RedirectPostTask, which runs the POST off the UI
 * thread. The task then calls back into syncCookies, resolveUrl and loadResponseBody here. These
 * copy the client's cookies into the WebView, follow a 3xx Location with loadUrl, or show the
 * response body. postUrl remembers the last posted URL and becomes the base URL for that body.
 */
package com.nd.commplatform.web;

import android.content.Context;
import android.os.AsyncTask;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.cookie.Cookie;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;

public class PostWebView extends WebView
{
    private AsyncTask loadTask;
    private Context context;
    private String postUrl;
    
    public PostWebView(Context context)
    {
        super(context);
        this.context = context;
    }

    public void loadPostUrl(String url, byte[] postData)
    {
        executePost(url, postData);
    }
    
    private void executePost(String url, byte[] postData)
    {
        // Kept so loadResponseBody can use it as the base URL.
        postUrl = url;
        // The WebView's session cookies are dropped before each post; syncCookies adds the new
        // response's cookies afterwards.
        clearCookies();

        BasicHttpParams httpParameters = new BasicHttpParams();
        // You need to set this parameter to false, in order to check status
        // codes
        HttpClientParams.setRedirecting(httpParameters, false);
        DefaultHttpClient httpClient = new DefaultHttpClient(httpParameters);
        
        HttpPost httpRequest = new HttpPost(url);
        httpRequest.setEntity(new ByteArrayEntity(postData));
        httpRequest.addHeader("Content-type", "text/html");
        // RedirectPostTask also shuts the client's connection manager down after the single
        // request.
        httpRequest.addHeader("Connection", "Close");
        
        // The order matters: RedirectPostTask reads params[0] as the HttpPost and params[1] as the
        // client.
        loadTask = new RedirectPostTask(this).execute(httpRequest, httpClient);            
    }
    
    private void clearCookies()
    {
        // The sync manager is created for this context before CookieManager is used, here and in
        // syncCookies.
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeSessionCookie();
    }
    
    /**
     * Reads the entity as text line by line and rejoins lines with CRLF, e.g. "a\nb" becomes
     * "a\r\nb\r\n". A read error is printed and nothing is loaded.
     */
    void loadResponseBody(HttpResponse response)
    {
        InputStream inputStream;
        try {
            inputStream = response.getEntity().getContent();
        
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            StringBuilder stringBuilder = new StringBuilder();
            
            try {
                
                String eachLine = null;
                while ((eachLine = reader.readLine()) != null) 
                {
                    stringBuilder.append(eachLine + "\r\n");
                }
            } 
            catch (IOException e) 
            {
                e.printStackTrace();
                // Returning inside the try still runs the finally, so the stream is closed.
                return;
            } 
            finally 
            {
                try 
                {
                    inputStream.close();
                } 
                catch (IOException e) 
                {
                    e.printStackTrace();
                }
            }
                
            String response2 = stringBuilder.toString();
            // The base URL is the posted URL, so relative links in the
            // body resolve against that page.
            this.loadDataWithBaseURL(postUrl, response2, "text/html", "utf-8", null);
        } catch (IllegalStateException e1) {
            e1.printStackTrace();
        } catch (IOException e1) {
            e1.printStackTrace();
        }
    }
    
    /**
     * Copies each cookie from the client's store into the WebView's CookieManager, keyed by domain
     * plus path. For example, domain d and path /p with name sid and value 42 store "sid=42" for
     * "d/p". Returns true only when the store held at least one cookie.
     */
    boolean syncCookies(DefaultHttpClient httpClient)
    {
        List<Cookie> cookieList = httpClient.getCookieStore().getCookies();
        
        if (cookieList.size() > 0)
        {
            CookieSyncManager.createInstance(context);
            CookieManager cookieManager = CookieManager.getInstance();
            
            for (int i = 0; i < cookieList.size(); i++)
            {
                Cookie cookie = cookieList.get(i);
                String link = cookie.getDomain() + cookie.getPath();
                String value = cookie.getName() + "=" + cookie.getValue();
                cookieManager.setCookie(link, value);
            }
            
            return true;
        }
        
        return false;
    }
    
    /**
     * Makes a redirect target absolute against referer. Null, empty and already absolute http(s)
     * URLs come back unchanged.
     */
    String resolveUrl(String referer, String url)
    {
        String trimUrl = url;

        if (trimUrl == null || trimUrl.length() == 0)
        {
            return trimUrl;
        }

        if (trimUrl.startsWith("http://") || trimUrl.startsWith("https://"))
        {
            return trimUrl;
        }

        if (trimUrl.charAt(0) == '/')
        {
            String domainName = "";

            if (referer.startsWith("http://") || referer.startsWith("https://"))
            {
                String urlParts[] = referer.split("//");
                String domainAddress = urlParts[1].split("/")[0];
                // trimUrl already begins with '/'
                return urlParts[0] + "//" + domainAddress + trimUrl;
            }

            // A referer without http(s) leaves domainName empty, so the bare path is returned.
            return domainName + trimUrl;
        }

        int index = referer.lastIndexOf('/');
        if (index > 0 && referer.charAt(index - 1) == '/')
        {
            return referer + '/' + trimUrl;
        }

        return referer.substring(0, index + 1) + trimUrl;
    }

}
