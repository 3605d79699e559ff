/*
 * Shows the love wall as a ViewPager of papers with prev, next and add-paper buttons handled in
 * onClick. onCreate sends three requests together through RestApiTasks.requestAll: goods items of
 * the wall-paper type, the user's own goods items, and wall papers page 1. WallDataCallback
 * receives the same three request objects. onClick and getItemCount read goodsItems,
 * userGoodsItems and pageCount, which onCreate leaves at null or zero, so paging and adding stay
 * inert until they are assigned. addPaper is a static helper that posts a new paper and reports
 * through PostSuccessCallback.
 */
package com.dalnono.base.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import com.dalnono.base.R;
import com.dalnono.base.binding.UserSession;
import com.dalnono.base.model.enums.GoodsItemTypes;
import com.dalnono.base.model.restapi.GoodsItems;
import com.dalnono.base.model.restapi.UserGoodsItem;
import com.dalnono.base.service.restapi.RestApiTasks;
import com.dalnono.base.service.restapi.request.AddPaperRequest;
import com.dalnono.base.service.restapi.request.GetGoodsItemsRequest;
import com.dalnono.base.service.restapi.request.GetIncompleteFieldRequest;
import com.dalnono.base.service.restapi.request.GetLoveWallPapersRequest;
import com.dalnono.base.service.restapi.request.GetUserGoodsItemsRequest;

import java.util.HashMap;
import java.util.Map;

public class LoveWallActivity extends BaseActivity implements View.OnClickListener {
    WallItemClickListener pagerAdapter;
    GoodsItems[] goodsItems;
    int currentPage;
    ViewPager paperViewPager;
    Button prevButton;
    Button nextButton;
    Button addPaperButton;
    Dialog paperDialog;
    int pageCount;

    UserGoodsItem[] userGoodsItems;
    Map map;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.love_wall_activity);

        setTitle2("爱墙");

        map = new HashMap<>();

        prevButton = (Button) findViewById(R.id.prevPage);
        nextButton = (Button) findViewById(R.id.nextPage);
        addPaperButton = (Button) findViewById(R.id.addPaper);

        // gray out.
        prevButton.setBackgroundResource(R.drawable.love_wall_gray_btn);

        // Prev and add start with the gray background; next keeps its layout background.
        addPaperButton.setBackgroundResource(R.drawable.love_wall_gray_btn);

        prevButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        addPaperButton.setOnClickListener(this);
        paperViewPager = (ViewPager) findViewById(R.id.paperViewPager);
        pagerAdapter = new WallItemClickListener(this);
        paperViewPager.setOnPageChangeListener(new LovewallPageChangeListener(this));

        // Get goods items.
        GetGoodsItemsRequest getGoodsItemsRequest = new GetGoodsItemsRequest();
        // Sends the enum ordinal, so reordering GoodsItemTypes constants changes the number sent
        // to the server.
        getGoodsItemsRequest.setType(GoodsItemTypes.LOVE_WALL_PAPERS.ordinal());

        // Zero-based page index, while the papers request below counts pages from 1.
        currentPage = 0;

        GetLoveWallPapersRequest request1 = new GetLoveWallPapersRequest();
        request1.setPno(1);
        GetUserGoodsItemsRequest request2 = new GetUserGoodsItemsRequest();
        // This id comes from the session token, not the profile; logged-out users are requested
        // with pid 0.
        if (UserSession.getInstance().getLoggedIn()) {
            request2.setPid(UserSession.getInstance().getToken().UserId);
        } else {
            request2.setPid(0);
        }

        // The requests are passed to both the callback and requestAll in the same order.
        RestApiTasks.requestAll(this,
                new WallDataCallback(this, getGoodsItemsRequest, request2, request1),
                getGoodsItemsRequest, request2, request1);
    }

    @Override
    public void onClick(View view) {
        // Looks the buttons up again on every click and overwrites the fields with the same views.
        prevButton = (Button) findViewById(R.id.prevPage);
        nextButton = (Button) findViewById(R.id.nextPage);
        addPaperButton = (Button) findViewById(R.id.addPaper);

        if (view.getId() == R.id.prevPage) {
            // Moves only within 0..pageCount-1; for example, with pageCount 3 and currentPage 2,
            // next does nothing, and while pageCount is 0 neither button moves.
            if (currentPage > 0) {
                paperViewPager.setCurrentItem(currentPage - 1);
            }
        } else if (view.getId() == R.id.nextPage) {
            if (currentPage < pageCount - 1) {
                paperViewPager.setCurrentItem(currentPage + 1);
            }
        } else if (view.getId() == R.id.addPaper) {
            // Does nothing until at least one goods item has been loaded.
            if (goodsItems != null && goodsItems.length > 0) {
                if (!UserSession.getInstance().getLoggedIn()) {
                    Toast.makeText(this, "您尚未登录！", Toast.LENGTH_SHORT).show();
                } else {
                    // An incomplete profile sends a GetIncompleteFieldRequest to
                    // ProfileCheckCallback instead of opening the paper picker.
                    if (!UserSession.getInstance().getProfile().IsProfileComplete) {
                        GetIncompleteFieldRequest request = new GetIncompleteFieldRequest();

                        RestApiTasks.request(this, request, new ProfileCheckCallback(this));
                    } else {
                        // A new dialog is built on every click and stored in paperDialog,
                        // replacing the previous reference.
                        paperDialog = new Dialog(this);
                        paperDialog.setTitle("请选择您想使用的便签纸：");
                        paperDialog.setContentView(R.layout.love_wall_select_paper_dialog);
                        ListView listView = (ListView) paperDialog.findViewById(R.id.paper_list_listview);
                        MyPropListAdapter adapter = new MyPropListAdapter(this, this.getApplicationContext());
                        listView.setAdapter(adapter);

                        paperDialog.show();
                    }
                }
            }
        }
    }

    /**
     * Uses the chosen goods item id as the paper type.
     */
    static void addPaper(LoveWallActivity activity, int itemId, String content) {
        AddPaperRequest request = new AddPaperRequest();
        request.setPaperTypeId(itemId);
        request.setContent(content);
        RestApiTasks.request(activity, request, new PostSuccessCallback(activity));
    }

    /**
     * Linear scan where the first entry with a matching ItemId wins and 0 means not found; for
     * example, with entries {5: 2} it gives getItemCount(5) = 2 and getItemCount(7) = 0.
     * userGoodsItems must be non-null or the loop throws.
     */
    public final int getItemCount(int itemId) {
        int result = 0;

        for (UserGoodsItem i : userGoodsItems) {
            if (i.ItemId == itemId) {
                result = i.ItemCount;
                break;
            }
        }

        return result;
    }
}
