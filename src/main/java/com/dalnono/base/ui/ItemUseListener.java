/*
 * Click handler for a goods row's use button: it branches on the item's type code to refuse the
 * item, confirm a token, offer the love wall, open Cupid settings, or start a use or gift flow.
 * Each branch hands off to a small listener or callback class that keeps a parent reference back
 * here, so later steps reach the activity through parent.activity. A type that matches no branch
 * does nothing.
 */
package com.dalnono.base.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.dalnono.base.binding.UserSession;
import com.dalnono.base.model.enums.GoodsItemTypes;
import com.dalnono.base.model.restapi.UserGoodsItem;
import com.dalnono.base.service.restapi.RestApiTasks;
import com.dalnono.base.service.restapi.request.GetIncompleteFieldRequest;
import com.dalnono.base.util.DialogUtils;

final class ItemUseListener implements View.OnClickListener
{
	private final UserGoodsItem item;
	final UserGoodsItemAdapter parent;
	
	ItemUseListener(UserGoodsItemAdapter parent, UserGoodsItem item)
	{
		this.parent = parent;
		this.item = item;
	}
	
	@Override
	public void onClick(View v)
	{
		// Type codes are compared with enum ordinals, so reordering GoodsItemTypes changes which
		// branch a stored code takes.
		if (item.ItemType == GoodsItemTypes.FREE_ITEMS_APPLY_FOR_OTHERS.ordinal()
				|| item.ItemType == GoodsItemTypes.PAY_ITEMS_CAN_NOT_APPLY.ordinal())
		{
			Toast.makeText(parent.activity, "您不能在此处使用该道具！", Toast.LENGTH_LONG)
					.show();
			return;
		}

		if (item.ItemType == GoodsItemTypes.TOKEN.ordinal())
		{
			DialogUtils.showAlertDialog(parent.activity, "我的道具", "您想现在使用通行令牌吗？该令牌的有效期为使用后的24小时之内。",
					"确定", "取消", true,
					new ConfirmItemUseListener(this, item),
					null);

			return;
		}
		
		if (item.ItemType == GoodsItemTypes.LOVE_WALL_PAPERS.ordinal())
		{
			DialogUtils.showAlertDialog(parent.activity, "我的道具", "您想前往【爱墙】贴上您的便签纸吗？", 
					"确定", "取消", true,
					new LovewallRedirectListener(this),
					null);
			return;
		}
		
		if (item.ItemType == GoodsItemTypes.CUPID.ordinal())
		{
			// The cached profile flag saves a server round trip; when it is false,
			// ProfileCheckCallback2 asks the server and opens settings only if no field is
			// missing.
			if (UserSession.getInstance().getProfile().IsProfileComplete)
				openCupidSetting(item);
			else
			{
				GetIncompleteFieldRequest req = new GetIncompleteFieldRequest();
				RestApiTasks.request(parent.activity, req, new ProfileCheckCallback2(this, item));
			}
			return;
		}

		if (item.ItemType == GoodsItemTypes.PAY_ITEMS_APPLY_FOR_OTHERS.ordinal()
				|| item.ItemType == GoodsItemTypes.PAY_ITEMS_APPLY_FOR_SELF.ordinal())
		{
			if (item.IsNeedPid)
			{
				AlertDialog.Builder builder = new AlertDialog.Builder(parent.activity);
				builder.setTitle("我的道具");
				builder.setMessage("请输入用户的数字ID：");

				final EditText input = new EditText(parent.activity);
				// 2 is InputType.TYPE_CLASS_NUMBER, so the field takes digits for the numeric user
				// id.
				input.setInputType(2);
				builder.setView(input);

				builder.setPositiveButton("确定",
						new GiftInputListener(this, input, item));

				builder.show();
				return;
			}

			DialogUtils.showNumberPicker(parent.activity, "请选择使用道具的数量", item.ItemCount,
					new ItemUseQuantityCallback(this, item));
		}
	}

	/**
	 * Package-visible so that ProfileCheckCallback2 can open the screen after the server check
	 * passes.
	 */
	final void openCupidSetting(final UserGoodsItem item)
	{
		Intent intent = new Intent(parent.activity, CupidSettingActivity.class);
		intent.putExtra(CupidItemId.Int_ItemId.name(), item.ItemId);
		parent.activity.startActivity(intent);
	}
}
