/*
 * Abstract base for a page shown in NdPlatformPanelHelper's content area. Construction builds the
 * view through three subclass hooks in fixed order: inflate supplies the view, configureFrameView
 * may set frame flags such as mIsContentScroll, then the view is added, wrapped in a ScrollView
 * when scrolling, and handed to initView. The helper reads the title-bar fields directly and
 * registers as the OnUpdateContentOuterFrameListener, through which the page reports loading and
 * bar changes. The page also keeps NdCallbackListener entries keyed by command code, destroying
 * each one when it is removed, replaced or cleared.
 */
package com.nd.commplatform.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.nd.commplatform.NdCallbackListener;

import java.util.Vector;

/**
 * 控件内容的显示框架
 */
public abstract class NdFrameInnerContent extends LinearLayout {
    public static final int CATEGORY_MIN = 0;
    public static final int CATEGORY_MAX = 5;
    //主界面
    public static final int CATEGORY_MAIN_PAGE = 0;
    //好友
    public static final int CATEGORY_FRIEND = CATEGORY_MAIN_PAGE + 1;
    //消息
    public static final int CATEGORY_MESSAGE = CATEGORY_FRIEND + 1;
    //应用
    public static final int CATEGORY_APP = CATEGORY_MESSAGE + 1;
    //更多
    public static final int CATEGORY_MORE = CATEGORY_APP + 1;

    /** 回调监听对象列表 */
    public Vector mCallbackList;
    /** 计数器，用于统计内容加载中的状态 */
    protected int mLoadCounter = 0;
    /**
     * Title-bar flags read by NdPlatformPanelHelper.updateTitleBar; when false the bar is hidden
     * and the title and button fields are ignored.
     */
    protected boolean mTitleBarEnable = false;

    protected String mTitle;

    protected boolean mLeftBtnEnable = false;

    /**
     * When true the right title-bar button shows mRightBtnTxt and runs mRightAction; when false
     * both are ignored.
     */
    public boolean mRightBtnEnable = false;
    /** 该标记指定是否允许显示并响应底栏 */
    protected boolean mIsBottomBarEnable = true;

    protected View.OnClickListener mRightAction;
    protected String mRightBtnTxt;

    private boolean mPortrait;

    /**
     * Set by NdPlatformPanelHelper.attach; while null, _notifyParam does nothing.
     */
    protected NdPlatformPanelHelper mContentHelper;
    private OnUpdateContentOuterFrameListener mListener;
    /** 该标记指定内容部区域是否为滚动 */
    protected boolean mIsContentScroll = true;

    /** 卸载原因：内容切换 */
    public static final int Invisible_Reason_SwitchToNext = 0;
    /** 卸载原因：层标记移除 */
    public static final int Invisible_Reason_Destory = 1;

    private OnInvisibleListener mOnInvisibleListener;

    public NdFrameInnerContent(Context context) {
        super(context);
        // layout() calls the abstract hooks from within this constructor, before any subclass
        // field initializers or constructor body have run, so the hooks must not depend on them.
        layout();
    }

    public NdFrameInnerContent(Context context, AttributeSet attrs) {
        super(context, attrs);
        layout();
    }

    /**
     * 内容模块由空进入有内容的时候回调(排除CommPlatformPage的内容模块)
     */
    protected final void _notifyParam() {
        if (mContentHelper == null) {
            return;
        }
        notifyParam(mContentHelper);
    }

    /**
     * Empty by default; reached through _notifyParam from initContent and from the helper's
     * setNewMessageCount.
     */
    protected void notifyParam(NdPlatformPanelHelper helper) {
    }

    public void setPortrait(boolean portrait) {
        mPortrait = portrait;
    }

    public boolean getPortrait() {
        return mPortrait;
    }

    public void setHelper(NdPlatformPanelHelper helper) {
        mContentHelper = helper;
    }

    /**
     * NdFrameInnerContent各种状态改变的时候，通知NdPlatformPanelHelper层改变状态 <br>
     */
    public void setOnUpdateContentOuterFrameListener(OnUpdateContentOuterFrameListener l) {
        mListener = l;
    }

    /**
     * 设置内容被卸载时的回调
     *
     * @param l 回调接口
     */
    public final void setOnInvisibleListener(OnInvisibleListener l) {
        mOnInvisibleListener = l;
    }

    /**
     * 内容被卸载的处理
     *
     * @param reason 卸载原因
     */
    public final void detach(int reason) {
        // Only destruction drops the callbacks; switching to another page keeps them registered.
        if (Invisible_Reason_Destory == reason) {
            //移除所有的回调监听
            clearNdCallbackListeners();
        }

        // Runs after the callbacks are cleared, so the listener can no longer find them through
        // getCallback.
        if (null != mOnInvisibleListener) {
            mOnInvisibleListener.onInvisible(reason);
        }
    }

    /**
     * 该接口用于内容调用，用于通知父层，内容装载或装载完成
     */
    public void notifyLoadStatus(boolean isLoading) {
        // Calls are meant to be paired: each true raises the counter, each false lowers it, and
        // loading is reported while any load is open. E.g. true, true, false leaves 1, so the
        // listener is still told true.
        if (isLoading)
            ++mLoadCounter;
        else {
            // Extra false calls are clamped at zero so they cannot cancel a later true.
            --mLoadCounter;
            //计数不小于0
            if (mLoadCounter < 0)
                mLoadCounter = 0;
        }
        // The listener is told on every call, even when the loading state has not changed.
        _notifyLoadStatus(mLoadCounter > 0);
    }

    public boolean getLoadStatus() {
        return mLoadCounter > 0;
    }

    private void _notifyLoadStatus(boolean isInProgress) {
        if (mListener != null)
            mListener.onLoad(isInProgress);
    }

    /**
     * 书签栏状态需要更新时，由内容模块调用
     */
    public final void notifyTitleBarStatus() {
        if (mListener != null)
            mListener.onUpdateTitleBar();
    }

    /**
     * 底栏状态需要更新时，由内容模块调用
     */
    protected final void notifyBottomBarStatus() {
        if (mListener != null)
            mListener.onUpdateBottomBar();
    }

    /**
     * 构建视图框架：由inflate个性化填充界面，由configureFrameView做框架控制
     */
    private void layout() {
        final Context ctx = super.getContext();
        View v = inflate((LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE));

        // A null view leaves the page empty and skips both configureFrameView and initView.
        if (v != null) {
            // Runs before the view is added, so flags it sets, such as mIsContentScroll, decide
            // the wrapping below.
            configureFrameView();

            // Weight 1 with fill sizes lets the content take the space left in this LinearLayout;
            // the ScrollView reuses the same params object.
            LayoutParams contentViewLayout = new LinearLayout.LayoutParams(
                    LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT, 1);
            v.setLayoutParams(contentViewLayout);

            if (!mIsContentScroll) {
                addView(v);
            } else {
                ScrollView scroll = new ScrollView(ctx);
                // Fill viewport stretches short content to the ScrollView's full height; a zero
                // fade length turns off edge fading.
                scroll.setFillViewport(true);
                scroll.setFadingEdgeLength(0);
                scroll.setLayoutParams(contentViewLayout);
                addView(scroll);
                scroll.addView(v);
            }

            // initView receives the inflated view itself, not the ScrollView wrapper.
            initView(v);
        }
    }

    protected abstract void configureFrameView();

    protected abstract View inflate(LayoutInflater inflater);

    protected abstract void initView(View view);

    /**
     * 添加回调监听对象（回应对象所触发的code为-1的事件）
     *
     * @param listener 监听对象
     * @return 监听对象
     */
    public NdCallbackListener add(NdCallbackListener listener) {
        // -1 is the code for listeners not bound to a specific command.
        add(-1, listener);
        return listener;
    }

    /**
     * 添加回调监听对象
     *
     * @param commandCode 回应指定动作码
     * @param listener    监听对象
     * @return 监听对象
     */
    public NdCallbackListener add(int commandCode, NdCallbackListener listener) {
        // A null listener adds nothing and returns null; otherwise the list is created on first
        // use and entries sharing a code may pile up.
        if (null != listener) {
            if (null == mCallbackList) {
                mCallbackList = new Vector();
            }

            mCallbackList.add(new PendingCallback(commandCode, listener));
        } else
            listener = null;

        return listener;
    }

    /**
     * 添加回调监听对象
     *
     * @param commandCode 回应指定动作码
     * @param listener    监听对象
     * @param override    false表示不覆盖（直接调用add函数），true表示覆盖
     * @return 监听对象
     */
    public NdCallbackListener add(int commandCode, NdCallbackListener listener, boolean override) {
        if (false == override)
            listener = add(commandCode, listener);
        else {
            if (null != listener) {
                if (null == mCallbackList)
                    mCallbackList = new Vector();

                int size = mCallbackList.size();

                // Only the first entry with this code is destroyed and removed before the new one
                // is appended; further duplicates added through the plain add stay.
                for (int i = 0; i < size; ++i) {
                    PendingCallback pendingCallback = (PendingCallback) mCallbackList.elementAt(i);
                    if (pendingCallback.code == commandCode) {
                        pendingCallback.callback.destroy();
                        mCallbackList.remove(i);
                        break;
                    }
                }

                mCallbackList.add(new PendingCallback(commandCode, listener));
            } else
                listener = null;
        }
        return listener;
    }

    /**
     * 移除回调监听
     *
     * @param commandCode 回应指定动作码
     * @return 如果commandCode对应的回调对象在队列中存在且成功移除则不为空
     */
    public NdCallbackListener remove(int commandCode) {
        NdCallbackListener callback = null;

        if (null != mCallbackList) {
            // Walks backwards so removing an index does not shift entries still to visit. Every
            // entry with the code is destroyed and removed; the one returned is the first found,
            // the most recently appended.
            for (int i = mCallbackList.size() - 1; i >= 0; --i) {
                if (((PendingCallback) mCallbackList.elementAt(i)).code == commandCode) {
                    if (null == callback)
                        callback = ((PendingCallback) mCallbackList.get(i)).callback;
                    ((PendingCallback) mCallbackList.get(i)).callback.destroy();
                    mCallbackList.remove(i);
                }
            }
        }

        return callback;
    }

    //通过commandCode获取监听
    public NdCallbackListener getCallback(int commandCode) {
        NdCallbackListener callback = null;

        if (null != mCallbackList) {
            // Searching from the end yields the most recently appended listener for the code; null
            // when none matches or the list was never created.
            for (int i = mCallbackList.size() - 1; i >= 0; --i) {
                if (((PendingCallback) mCallbackList.elementAt(i)).code == commandCode) {
                    return ((PendingCallback) mCallbackList.get(i)).callback;
                }
            }
            return null;
        }

        return callback;
    }

    /**
     * 清除回调列表
     */
    public void clearNdCallbackListeners() {
        if (null != mCallbackList) {
            // Each listener is destroyed before the list is emptied; the list object is kept for
            // later adds.
            for (int i = mCallbackList.size() - 1; i >= 0; --i) {
                ((PendingCallback) mCallbackList.get(i)).callback.destroy();
            }
            mCallbackList.clear();
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public final void initContent(final boolean tabChange, final int newCategory) {
        // Pushes the current load state first, so the frame matches a page that is still loading
        // when it is attached.
        _notifyLoadStatus(mLoadCounter > 0);
        _notifyParam();
        _initContent(tabChange, newCategory);
    }

    public NdFrameInnerContent onConfigurationChanged(int newConfig) {
        return this;
    }

    //自定义初始化
    protected abstract void _initContent(final boolean tabChange, final int newCategory);

    /**
     * 以新的分类重新初始化内容
     *
     * @param newCategory 新的分类
     */
    public void onNewContent(final int newCategory) {
        // Unlike initContent this goes straight to the subclass hook with tabChange true, without
        // refreshing load state or calling notifyParam.
        _initContent(true, newCategory);
    }

    /** Told when the page is hidden, with the reason. */
    public interface OnInvisibleListener {
        void onInvisible(int reason);
    }

    /** The frame around the page: loading indicator, title bar and bottom bar. */
    public interface OnUpdateContentOuterFrameListener {
        /**
         * inProgress is true while the page's load counter is above zero.
         */
        void onLoad(boolean inProgress);

        void onUpdateTitleBar();

        void onUpdateBottomBar();
    }
}
