/*
 * Shows the lover room: the water button and the memo send button get listeners holding this
 * activity and the views they need. A GetLoverRoomRequest for the current profile's user id is
 * then sent, and LoveTreeCallback receives the title, level, tree image, both checkboxes and the
 * history list to fill when the reply arrives. The options menu has one item, and selecting it
 * sends a break-up request.
 */
package com.dalnono.base.ui;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalnono.base.R;
import com.dalnono.base.binding.UserSession;
import com.dalnono.base.model.restapi.LoverRoom;
import com.dalnono.base.service.restapi.RestApiTasks;
import com.dalnono.base.service.restapi.request.DestroyLoverRoomRequest;
import com.dalnono.base.service.restapi.request.GetLoverRoomRequest;

public class LoveRoomActivity extends BaseActivity {
    LoverRoom loverRoom;

    MemoAdapter chatAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.love_pouch_activity);

        TextView roomTitle = (TextView) findViewById(R.id.roomTitle);
        TextView loverTreeLevel = (TextView) findViewById(R.id.loverTreeLevel);
        ImageView loverTree = (ImageView) findViewById(R.id.loverTree);
        ListView history = (ListView) findViewById(R.id.chatting_history_lv);

        CheckBox male = (CheckBox) findViewById(R.id.male);
        CheckBox faMale = (CheckBox) findViewById(R.id.faMale);

        Button waterButton = (Button) findViewById(R.id.waterButton);
        // Gives the water button the initial focus instead of whichever view would otherwise get
        // it.
        waterButton.requestFocus();
        waterButton.setOnClickListener(new WaterClickListener(this, faMale, male));

        final TextView content = (TextView) findViewById(R.id.chatting_content_et);

        Button send = (Button) findViewById(R.id.chatting_send_btn);

        send.setOnClickListener(new MemoSendClickListener(this, content));

        GetLoverRoomRequest getLoverRoomRequest = new GetLoverRoomRequest();
        // Dereferences getProfile() directly, so a session profile must already exist when this
        // screen opens.
        getLoverRoomRequest.setPid(UserSession.getInstance().getProfile().UserId);

        // The checkboxes are passed in the same order (faMale, then male) as to
        // WaterClickListener.
        RestApiTasks.request(this, getLoverRoomRequest, new LoveTreeCallback(this, roomTitle, loverTreeLevel,
                loverTree, faMale, male, history));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // The item has no id, so it can only be told apart by position or title.
        menu.add("分手");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        // Any selected item triggers the request, since item is never inspected; the request is
        // sent with no fields set.
        RestApiTasks.request(this, new DestroyLoverRoomRequest(), new BreakUpCallback(this));
        return true;
    }
}
