/*
 * Drives the platform panel: init inflates the platform_panel view with its title bar and content
 * container, and adds a separate indeterminate spinner to the WindowManager as a window taking
 * neither focus nor touches. attach swaps in one NdFrameInnerContent page at a time, and the
 * helper listens to it, showing the spinner while the page loads and redrawing the title bar from
 * the page's flags. init must run before attach or any update call, since those use the views it
 * creates.
 */
package com.nd.commplatform.widget;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.nd.commplatform.res.LayoutIds;
import com.nd.commplatform.res.StringIds;
import com.nd.commplatform.res.ViewIds;
import com.nd.commplatform.session.ExitHelper;

public class NdPlatformPanelHelper implements View.OnClickListener,
        NdFrameInnerContent.OnUpdateContentOuterFrameListener {

    @SuppressWarnings("unused")
    private static final String TAG = "NdPlatformPanelHelper";

    private Context mCtx;
    private WindowManager mWindowManager;
    private View mWindow;
    private ProgressBar mProgerssBar;
    private NdTitleBar mTitleBar;
    private RelativeLayout mContent;

    public NdPlatformPanelHelper() {

    }

    public void setCategory(int category) {

    }

    /**
     * Removes any existing page, adds the new one filling the container and sets its helper. Only
     * when doInitContent is true does the helper register as the page's listener; the same flag is
     * passed as initContent's tabChange. The title bar is refreshed last so it reflects fields set
     * during initContent.
     */
    public void attach(NdFrameInnerContent contentView, boolean doInitContent,
                       int category) {
        final NdFrameInnerContent preContent = getCurrentContent();

        // preContent is non-null only with exactly one child, so other child counts leave the
        // container as it is.
        if (preContent != null)
            mContent.removeAllViews();

        if (contentView != null) {
            contentView.setHelper(this);
            mContent.addView(contentView, new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT));

            if (doInitContent)
                contentView.setOnUpdateContentOuterFrameListener(this);
            contentView.initContent(doInitContent, category);

            updateOuterFrame();
        }
    }

    public void setNewMessageCount(int msgCount, int sysMsgCount) {
        // The counts are not used; the current page just has its notifyParam hook run again.
        NdFrameInnerContent content = getCurrentContent();
        if (content != null)
            content._notifyParam();
    }

    public int[] getMsgCount() {
        return null;
    }

    public void clearSysMsg() {
    }

    public void clearMyMsg() {
    }

    private void updateTitleBar(NdFrameInnerContent content) {
        if (!content.mTitleBarEnable) {
            mTitleBar.setVisibility(View.GONE);
        } else {
            mTitleBar.setVisibility(View.VISIBLE);
            if (!content.mLeftBtnEnable)
                mTitleBar.setLeftRegion(false, null, null);
            else {
                // The left button always uses the shared text and this helper as click handler, so
                // pressing it reaches onClick.
                mTitleBar.setLeftRegion(
                        true, mCtx.getString(StringIds.left_button_text), this);
            }

            mTitleBar.setTitleText(content.mTitle);

            if (!content.mRightBtnEnable)
                mTitleBar.setRightRegion(false, null, null);
            else
                mTitleBar.setRightRegion(true, content.mRightBtnTxt, content.mRightAction);
        }
    }

    private NdFrameInnerContent getCurrentContent() {
        return (1 == mContent.getChildCount() ? (NdFrameInnerContent) mContent.getChildAt(0)
                : null);
    }

    private void updateBottomBar(NdFrameInnerContent content) {

    }

    protected void updateOuterFrame() {
        // An empty container hides the title bar; otherwise the current page's flags decide.
        if (mContent.getChildCount() <= 0) {
            mTitleBar.setVisibility(View.GONE);
        } else {
            NdFrameInnerContent content = getCurrentContent();
            if (null != content) {
                updateTitleBar(content);
            }
        }
    }

    public View getWindow() {
        return mWindow;
    }

    @Override
    public void onLoad(boolean progressStart) {
        mProgerssBar
                .setVisibility(progressStart ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onUpdateBottomBar() {
        getCurrentContent();
    }

    @Override
    public void onUpdateTitleBar() {
        NdFrameInnerContent content = getCurrentContent();
        if (content != null)
            updateTitleBar(content);
    }

    @Override
    public void onClick(View v) {
        // The only click handler set here is the title bar's left button, which calls
        // ExitHelper.exit with null.
        ExitHelper.exit(null);
    }

    public void destory() {
        // Removes only the spinner window added in init; init must have run, since mWindowManager
        // is set there.
        mWindowManager.removeView(mProgerssBar);
    }

    public void init(Context context) {
        this.mCtx = context;
        // Views are created once; later calls only replace mCtx, which updateTitleBar uses for its
        // string lookup.
        if (mWindow == null) {

            mWindow = LayoutInflater.from(mCtx).inflate(LayoutIds.platform_panel, null);
            mTitleBar = (NdTitleBar) mWindow.findViewById(ViewIds.title_bar);
            mContent = (RelativeLayout) mWindow.findViewById(ViewIds.content_container);

            // Not focusable and not touchable, so the spinner window takes no input from the
            // window beneath.
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                            | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    PixelFormat.TRANSLUCENT);

            mWindowManager = (WindowManager) mCtx
                    .getSystemService(Context.WINDOW_SERVICE);

            mProgerssBar = new ProgressBar(mCtx, null,
                    android.R.attr.progressBarStyleLarge);
            mProgerssBar.setIndeterminate(true);
            mProgerssBar.setVisibility(View.INVISIBLE);
            mWindowManager.addView(mProgerssBar, params);
        }
    }

}
