/*
 * Shows the login screen, pre-fills the email and password saved in the default shared
 * preferences, and hands each button click to a listener object that receives this activity. The
 * package-visible static helpers serve those listeners. login checks both fields and runs a
 * CheckLoginRequest through a LoginTask. startSdkThread runs SDK setup on a lazily created
 * background HandlerThread. initSdkAndLogin posts runnables to the main-thread handler around the
 * SDK initialisation and then starts the SDK login. onDestroy quits that background thread.
 */
package com.dalnono.base.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.dalnono.base.R;
import com.dalnono.base.model.UserLoginInfo;
import com.dalnono.base.service.restapi.request.CheckLoginRequest;
import com.dalnono.base.util.SystemUtil;
import com.dalnono.base.util.PrefsKeys;
import com.dalnono.base.util.StringUtil;
import com.nd.commplatform.NdCommplatform;
import com.nd.commplatform.entry.NdAppInfo;

public class LoginActivity extends BaseActivity {
    /**
     * Created while the activity is constructed, so it is bound to that thread's looper (the main
     * thread); background code posts UI work through it.
     */
    Handler handler = new Handler();
    /**
     * Null until showProgress runs, which is why dismissProgress checks it.
     */
    ProgressDialog progressDialog;

    /**
     * Created on first use by startSdkThread and reused after that; stays null if the SDK path is
     * never taken.
     */
    HandlerThread handlerThread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the package named "com.dalnono.for91" gets the platform-SDK login button; every
        // other package gets the register button instead. Both layouts must contain the username,
        // password and bnLogin views used below.
        if (getPackageName().equals("com.dalnono.for91")) {
            setLayout(R.layout.login_for91_activity);
            setTitle2("登录");
            ((Button) findViewById(R.id.login_91)).setOnClickListener(new Login91ClickListener(this));
        } else {
            setLayout(R.layout.login_activity);
            setTitle2("注册/登录");
            ((Button) findViewById(R.id.login_register)).setOnClickListener(new RegisterClickListener(this));
        }
        final EditText email = (EditText) findViewById(R.id.login_username_text);
        final EditText password = (EditText) findViewById(R.id.login_password_text);
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        UserLoginInfo ui = new UserLoginInfo();
        // The "" defaults make a missing preference an empty string, so the length checks below
        // never see null.
        ui.setEmail(prefs.getString(PrefsKeys.emailPrefKey, ""));
        ui.setPassword(prefs.getString(PrefsKeys.passwordPrefKey, ""));
        if (ui.getEmail().length() > 1 && ui.getPassword().length() > 1) {
            email.setText(ui.getEmail());
            password.setText(ui.getPassword());
        }
        ((Button) findViewById(R.id.bnLogin)).setOnClickListener(new LoginClickListener(this,email,password));
    }

    @Override
    protected void onDestroy() {
        // Null when startSdkThread was never called.
        if (handlerThread != null) {
            // Stops the thread's looper; any posted task that has not yet started is dropped.
            handlerThread.quit();
        }
        super.onDestroy();
    }

    // Runs the SDK initialisation on a background thread.
    static void startSdkThread(LoginActivity activity, Activity context) {
        // Only one thread is ever created, but each call posts a fresh SdkInitTask, so two calls
        // run it twice, one after the other, on that thread.
        if (activity.handlerThread == null) {
            activity.handlerThread = new HandlerThread("init[sdk]", Process.THREAD_PRIORITY_BACKGROUND);
            activity.handlerThread.start();
        }
        // getLooper waits until the newly started thread has prepared its looper.
        new Handler(activity.handlerThread.getLooper()).post(new SdkInitTask(activity, context));
    }

    /**
     * May run off the main thread; the UI steps are posted to the activity's handler rather than
     * run directly.
     */
    static void initSdkAndLogin(LoginActivity activity, Activity context) {
        activity.handler.post(new SdkInitDoneRunnable(activity, context));
        NdAppInfo appInfo = new NdAppInfo();
        appInfo.setAppId(0);
        appInfo.setAppKey("YOUR_ND_APP_KEY");
        appInfo.setCtx(context);
        // initial runs synchronously between the two posts, so the first runnable is queued before
        // initialisation and the dismiss only after it returns.
        NdCommplatform.getInstance().initial(0, appInfo);
        activity.handler.post(new DismissProgressRunnable(activity));
        NdCommplatform.getInstance().ndLogin(context, new NdLoginCallback(activity));
    }

    static void showProgress(LoginActivity activity, Context context) {
        // Each call replaces the field, so dismissProgress can only cancel the most recent dialog.
        activity.progressDialog = new ProgressDialog(context);
        activity.progressDialog.setMessage("正在加载...");
        activity.progressDialog.setIndeterminate(true);
        // Not cancelable, so the user cannot close it; only dismissProgress does.
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.show();
    }

    static void dismissProgress(LoginActivity activity) {
        if (activity.progressDialog != null) {
            activity.progressDialog.cancel();
        }
    }

    static void login(LoginActivity activity, EditText email, EditText password) {
        String emailText = email.getText().toString();
        String passwordText = password.getText().toString();
        // Both fields must pass StringUtil.isBlank as non-blank; otherwise nothing is sent and a
        // toast asks for both.
        if (!StringUtil.isBlank(emailText) && !StringUtil.isBlank(passwordText)) {
            CheckLoginRequest request = new CheckLoginRequest();
            request.setMail(emailText);
            request.setPassword(passwordText);
            request.setVersion(SystemUtil.getVersionName(activity));
            // The managed dialog keyed by R.string.load is shown before the request starts;
            // LoginTask runs asynchronously, so this method returns at once.
            activity.showDialog(R.string.load);
            new LoginTask(activity).execute(new CheckLoginRequest[] { request });
        } else {
            Toast.makeText(activity, "请输入邮箱地址及密码！", Toast.LENGTH_LONG).show();
        }
    }
}
