/*
 * Message list row exposing its name, time, header image, content and new-message marker as public
 * fields for callers to fill. The fields are set in onFinishInflate, so they stay null until the
 * row is inflated from an XML layout with the matching ids.
 */
package com.nd.commplatform.widget;

import android.content.Context;
import android.text.method.HideReturnsTransformationMethod;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nd.commplatform.res.ViewIds;

/**
 * 消息条目
 */
public class NdMessageListItem extends RelativeLayout {

    public TextView mName;
    public TextView mTime;
    public ImageView mHeader;
    public TextView mContent;
    public ImageView mNewMessageFlag;

    public NdMessageListItem(Context context) {
        super(context);
    }

    public NdMessageListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NdMessageListItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        init();
    }

    private void init() {
        mName = (TextView) findViewById(ViewIds.message_name);
        mTime = (TextView) findViewById(ViewIds.message_time);
        mHeader = (ImageView) findViewById(ViewIds.message_header);

        mContent = (TextView) findViewById(ViewIds.message_content);
        // HideReturnsTransformationMethod shows carriage-return characters in the content as
        // invisible, so they do not appear in the text.
        mContent.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

        mNewMessageFlag = (ImageView) findViewById(ViewIds.new_message_flag);
    }
}
