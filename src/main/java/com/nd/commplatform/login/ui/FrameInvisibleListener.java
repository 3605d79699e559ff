/*
 * Reacts when the frame's inner content becomes invisible. Only when the previous state is 1 and
 * the page has a handler does it remove queued messages with what 31314341 and then call the
 * page's onContentHidden.
 */
package com.nd.commplatform.login.ui;

import com.nd.commplatform.widget.NdFrameInnerContent;

final class FrameInvisibleListener
        implements
            NdFrameInnerContent.OnInvisibleListener
{
    final ProtocolContent page;

    FrameInvisibleListener(ProtocolContent _content)
    {
        this.page = _content;
    }

    public final void onInvisible(int prev)
    {
        if (prev == 1 && this.page.handler != null)
        {
            this.page.handler.removeMessages(31314341);
            this.page.onContentHidden();
        }
    }
}
