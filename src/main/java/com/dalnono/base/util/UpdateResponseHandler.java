/*
 * Reports the result of a profile field update with a toast. On error it also logs the server
 * message under the MyDetailsActivity class name.
 */
package com.dalnono.base.util;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.dalnono.base.service.restapi.RestApiCallback;
import com.dalnono.base.service.restapi.RestApiResponse;
import com.dalnono.base.ui.MyDetailsActivity;

final class UpdateResponseHandler extends RestApiCallback {
    private final Activity activity;

    UpdateResponseHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(RestApiResponse response) {
        Toast.makeText(activity, "更新成功！", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onError(Activity activity, int code, String message) {
        // This uses the activity passed to onError, not the stored field, for the toast.
        Toast.makeText(activity, "更新失败，请稍后重试!", Toast.LENGTH_SHORT).show();
        Log.e(MyDetailsActivity.class.getName(), message);
    }
}
