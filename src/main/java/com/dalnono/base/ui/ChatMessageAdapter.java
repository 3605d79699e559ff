/*
 * Turns chat messages into list rows and picks a layout for each message: a numbered picture for
 * Round messages, a two-person choice card for Choose messages, an outgoing bubble for the
 * sender's own messages, and for other messages either a text bubble with a time or, when the fid
 * is zero or less, a voice-style bubble. Messages go into a private list that getView reads and
 * also into ArrayAdapter's own list. For a positive fid, the avatar comes from avatarCache or from
 * a profile request whose callback fills that cache.
 */
package com.dalnono.base.ui;

import android.app.Activity;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalnono.base.R;
import com.dalnono.base.binding.UserSession;
import com.dalnono.base.model.ChooseResult;
import com.dalnono.base.model.database.MessageBase;
import com.dalnono.base.model.enums.ImageTypes;
import com.dalnono.base.model.enums.MessageType;
import com.dalnono.base.service.restapi.RestApiTasks;
import com.dalnono.base.service.restapi.request.GetSimpleProfileRequest;
import com.dalnono.base.util.DateUtils;
import com.dalnono.base.util.ImageUtils;
import com.dalnono.base.util.SmileyUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ChatMessageAdapter extends ArrayAdapter
{
	private LayoutInflater inflater;
    final Activity activity;
    /**
     * This list mirrors ArrayAdapter's list, and getView reads positions from it, so both lists
     * must receive every message in the same order.
     */
    private List messages;
    boolean avatarsEnabled = false;
    /**
     * Maps a user id, boxed from the fid, to the avatar value returned by the profile request;
     * AvatarLoadCallback3 fills it and getView reads it.
     */
    HashMap avatarCache;

    /**
     * Routes ArrayAdapter's add through addMessage so the private list stays in step; any argument
     * that is not a MessageBase fails the cast.
     */
    @Override
    public void add(Object msg) {
        addMessage((MessageBase)msg);
    }

    public ChatMessageAdapter(Activity activity)
    {
        super(activity, 0);
        this.activity=activity;
        this.inflater = LayoutInflater.from(activity);
        this.messages = new ArrayList();
        avatarCache = new HashMap();
        avatarsEnabled = UserSession.getInstance().getLoggedIn();
    }

    public void addMessage(MessageBase message) {

        // This calls super.add rather than add, because add is overridden here to call this method
        // and would recurse.
        super.add(message);
        messages.add(message);

    }

    /**
     * Each call inflates a new row and ignores convertView, so the returned view always matches
     * the current message's layout.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MessageBase msg = (MessageBase)messages.get(position);
        int msgType = msg.getFid();

        int lauoutId;

        View view = null;
        if(msg.getMessageType()== MessageType.Round){
            view = inflater.inflate(R.layout.chatting_pic_item,null);
            ImageView pic = (ImageView)view.findViewById(R.id.chatting_pic);
            String picName = msg.getContent();
            // The content must be a decimal integer or parseInt throws; for content "3", the
            // drawable named round_3 is looked up by name in this package.
            int roundId = Integer.parseInt(picName);
            String strId= String.format("round_%d",roundId);
            int identifier = activity.getResources().getIdentifier(strId, "drawable", activity.getPackageName());
            pic.setImageDrawable(activity.getResources().getDrawable(identifier));
        }else if(msg.getMessageType()==MessageType.Choose){
            view = inflater.inflate(R.layout.dating_choose_result_item,null);
            ChooseResult chooseResult = msg.getChooseResult();
            String quizText = msg.getContent();
            ImageView avatar1 = (ImageView)view.findViewById(R.id.dating_avtar1);
            ImageUtils.loadImage(activity, ImageTypes.UserAvatar, chooseResult.getFirstUserAvatar(), avatar1);

            TextView name1 = (TextView)view.findViewById(R.id.dating_choose_name1);
            name1.setText(chooseResult.getFirstUserName());

            ImageView avatar2 = (ImageView)view.findViewById(R.id.dating_avtar2);
            TextView name2 = (TextView)view.findViewById(R.id.dating_choose_name2);
            // A second name of one character or fewer counts as no choice, so an empty or
            // single-letter name shows the no_image drawable and placeholder text instead.
            if(chooseResult.getSecondUserName().length()>1){
                ImageUtils.loadImage(activity, ImageTypes.UserAvatar, chooseResult.getSecodeUserAvatar(), avatar2);
                name2.setText(chooseResult.getSecondUserName());
            }else {
                avatar2.setImageResource(R.drawable.no_image);
                name2.setText("未选择");
            }

            TextView quizTextTV = (TextView)view.findViewById(R.id.dating_choose_text);
            quizTextTV.setText(quizText);

            RelativeLayout itemLayout = (RelativeLayout)view.findViewById(R.id.dating_choose_item_layout);
            // GONE rather than INVISIBLE means the gift block takes no space when isShowItem is
            // false.
            int showResult = chooseResult.isShowItem()?View.VISIBLE:View.GONE;
            itemLayout.setVisibility(showResult);
            if(chooseResult.isShowItem()){
                ImageView itemPic = (ImageView)view.findViewById(R.id.dating_item);
                ImageUtils.loadImage(activity,ImageTypes.ItemPic,chooseResult.getItemPic(),itemPic);

                TextView itemName = (TextView)view.findViewById(R.id.dating_item_name);
                itemName.setText(chooseResult.getItemName());

                TextView countText = (TextView)view.findViewById(R.id.dating_number_text);
                countText.setText(String.valueOf(chooseResult.getItemCount())+"个");
            }
        }else if (msg.isSender()) {
            lauoutId = R.layout.chatting_item_to;
            view = inflater.inflate(lauoutId, null);

            TextView tvTime = (TextView) view.findViewById(R.id.msgTime);
            String strTime = DateUtils.formatDate(msg.getReceiveDate(),
                    "MM-dd HH:mm:ss");
            tvTime.setText(strTime);

            TextView tvMsg = (TextView) view.findViewById(R.id.chatting_content_itv);
            final SpannableString ss = SmileyUtil.buildSmileyText(activity,msg.getContent());
            tvMsg.setText(ss);
        } else {
            // An incoming message with a fid above zero gets the text layout with a timestamp; a
            // fid of zero or less gets the voice layout, which shows the content but no time.
            if(msgType>0){
                lauoutId = R.layout.chatting_item_from;
                view = inflater.inflate(lauoutId, null);

                TextView tvMsg = (TextView) view.findViewById(R.id.chatting_content_itv);
                String content = msg.getContent();
                final SpannableString ss = SmileyUtil.buildSmileyText(activity, content);
                tvMsg.setText(ss);

                TextView tvTime = (TextView)view.findViewById(R.id.msgTime);
                String strTime = DateUtils.formatDate(msg.getReceiveDate(),
                        "MM-dd HH:mm:ss");
                tvTime.setText(strTime);
            }else {
                lauoutId = R.layout.chatting_item_from_voice;
                view = inflater.inflate(lauoutId, null);

                TextView tvMsg = (TextView) view.findViewById(R.id.chatting_content_itv);
                String content = msg.getContent();
                final SpannableString ss = SmileyUtil.buildSmileyText(activity,content);
                tvMsg.setText(ss);
            }

        }

        ImageView avatar = (ImageView)view.findViewById(R.id.chatting_avatar_iv);
        // Avatars are fetched only for a positive fid; msgType holds the same value as the fid
        // used as the cache key.
        if(msgType>0){
            if(avatarCache.containsKey(msg.getFid())){
                ImageUtils.loadImage(activity,ImageTypes.UserAvatar,(String)avatarCache.get(msgType),avatar);
            }else{
                // Until the first reply fills the cache, every row drawn for this user sends its
                // own request, and each callback loads into its own row's avatar view.
                GetSimpleProfileRequest request = new GetSimpleProfileRequest();
                request.setPid(msgType);
                RestApiTasks.request(activity, request, new AvatarLoadCallback3(this, msgType, avatar));
            }
        }

        return view;
    }


}
