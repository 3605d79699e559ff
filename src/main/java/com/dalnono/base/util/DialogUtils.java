/*
 * Static builders for the app's dialogs. Each method creates its dialog, wires one of the small
 * listener classes in this package, and shows it; some also return the dialog to the caller.
 * Results go back through a DialogCallback subclass. The single-choice flow keeps its current pick
 * in the static selectedItem, which SingleChoiceListener writes and ChoiceConfirmListener reads.
 */
package com.dalnono.base.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.database.Cursor;
import android.text.Html;
import android.text.InputFilter;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dalnono.base.R;
import com.dalnono.base.binding.UserSession;
import com.dalnono.base.model.database.Faq;
import com.dalnono.base.service.provider.ProblemColumns;
import com.dalnono.base.ui.components.NumberPicker;

import java.util.ArrayList;
import java.util.List;

public final class DialogUtils {
	
	public static void showMessageDialog(final Activity activity, String title, String message){
		Dialog dialog = new Dialog(activity, R.style.NoTitleDialog);
		
		dialog.setContentView(R.layout.message_dialog);
		
		TextView titleTv = (TextView) dialog.findViewById(R.id.detail_message_dialog_title);
		titleTv.setText(title);
		
		Button closeBtn = (Button) dialog.findViewById(R.id.detail_message_dialog_close_btn);
		closeBtn.setOnClickListener(new DismissClickListener(dialog));
		
		TextView messageTv = (TextView) dialog.findViewById(R.id.detail_message_dialog_message);
		// The message is parsed as HTML, so markup in it is rendered and not shown as text.
		messageTv.setText(Html.fromHtml(message));
		
		dialog.show();
	}
	
	public static void showConfirmDialog(Activity activity, String title, String message){
		// Only a positive button is added, with no listener, so tapping it just closes the alert.
		showAlertDialog(activity, title, message, "确定", "取消", false, null, null);
	}
	
	public static Dialog showNumberPicker(Activity activity, String title, int range, DialogCallback dialogCallback){
		// create dialog
		final Dialog dialog = new Dialog(activity);
		dialog.setTitle(title);
		
		// create number picker
		final NumberPicker numberPicker = new NumberPicker(activity);
		// The picker's values run from 1 up to and including range.
		numberPicker.setRange(1, range);
		
		// create button
		Button confirmBtn = new Button(activity);
		confirmBtn.setText("确定");
		final DialogCallback callback = dialogCallback;
		// The callback may be null, because PickerConfirmListener checks for it before calling.
		confirmBtn.setOnClickListener(new PickerConfirmListener(dialog, numberPicker, callback));
		
		// add picker button
		LinearLayout mainView = new LinearLayout(activity);
		mainView.setOrientation(LinearLayout.VERTICAL);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		params.setMargins(10, 10, 10, 10);
		mainView.addView(numberPicker, params);
		mainView.addView(confirmBtn);
		
		// add composite view, show and return
		dialog.setContentView(mainView);
		dialog.show();
		
		// The dialog is returned so the caller can dismiss it or adjust it.
		return dialog;
	}
	
	public static AlertDialog showAlertDialog(Activity activity, String title, String message, String okLabel, String cancelLabel, boolean hasNegatievBtn, DialogInterface.OnClickListener okBtnListener, DialogInterface.OnClickListener cancelBtnListener){
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        
        alertDialog.setPositiveButton(okLabel, okBtnListener);
        
        // When hasNegatievBtn is false, cancelLabel and cancelBtnListener are ignored.
        if(hasNegatievBtn){
        	alertDialog.setNegativeButton(cancelLabel, cancelBtnListener);
        }
        
        return alertDialog.show();
	}
	
	/**
	 * Shared state for the single-choice flow. Opening another single-choice dialog before
	 * confirming the first one overwrites it.
	 */
	public static String selectedItem;
	public static void showSingleChoiceDialog(final Activity activity, String title, String[] items, String selectedValue, DialogCallback dialogCallback){
        AlertDialog.Builder singleChoiceDialog = new AlertDialog.Builder(activity);
        singleChoiceDialog.setTitle(title);
        
        int selectedIndex = 0;
        // The last matching item wins, and no match leaves index 0. For example, with items
        // {"A","B","C"}, "B" gives 1 and "Z" gives 0.
        for(int i=0; i<items.length; i++) {
           if(items[i].equals(selectedValue)){
           	selectedIndex = i;
           }
        }
        
        // This requires a non-empty items array. It seeds the shared value so that confirming
        // without tapping returns the preselected item.
        selectedItem = items[selectedIndex];
        
        singleChoiceDialog.setSingleChoiceItems(items, selectedIndex,
        	new SingleChoiceListener(items));
        singleChoiceDialog.setPositiveButton("确定", 
            new ChoiceConfirmListener(dialogCallback));
        
        singleChoiceDialog.show();
	}
	
	public static void showGroupedChoiceDialog(final Activity activity, String title, List<String> groups, List<List<String>> children, final DialogCallback callback){
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        ExpandableListView listView = new ExpandableListView(activity);
        listView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        GroupedListAdapter listAdapter= new GroupedListAdapter(activity, groups, children);
        listView.setAdapter(listAdapter);
        // Expanding one group collapses all the others, so at most one group stays open.
        listView.setOnGroupExpandListener(new GroupExpandListener(listAdapter, listView));
        
        builder.setView(listView);
        AlertDialog dialog = builder.show();
        
        // This is set after show() because ChildClickListener needs the created AlertDialog to
        // dismiss it.
        listView.setOnChildClickListener(new ChildClickListener(callback, dialog));
	}
	
	public static void showTextInputDialog(final Activity activity, String title, int maxLength, DialogCallback dialogCallback){
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);  
        builder.setTitle(title);
        final EditText input = new EditText(activity);  
        // A limit above 50 gives a four-line box. For example, 100 gives 4 lines and 50 gives 1
        // line.
        input.setLines(maxLength>50 ? 4 : 1);
        input.setFilters(new InputFilter[] { new InputFilter.LengthFilter(maxLength) });
        builder.setView(input);  
        
        final DialogCallback callback = dialogCallback;
        builder.setPositiveButton("确定", new InputConfirmListener(callback, input));
        // A null listener means Cancel only closes the dialog.
        builder.setNegativeButton("取消", null);
        builder.show();
	}
	
	public static void showListDialog(final Activity activity, String title, ListAdapter adapter, AdapterView.OnItemClickListener listener){
		// create and show dialog
		final Dialog dialog = new Dialog(activity, R.style.NoTitleDialog);
		dialog.setContentView(R.layout.list_view_dialog);
		TextView tv = (TextView) dialog.findViewById(R.id.dialog_title);
		tv.setText(title);
		ListView listView = (ListView) dialog.findViewById(R.id.listview);
		// Item clicks go straight to the caller's listener and do not close the dialog unless that
		// listener does.
		listView.setOnItemClickListener(listener);
		Button closeBtn = (Button) dialog.findViewById(R.id.dialog_close);
		closeBtn.setOnClickListener(new DismissListener(dialog));
		listView.setAdapter(adapter);
		dialog.show();
	}
	
	public static Dialog showFaqDialog(final Activity activity, final DialogCallback dialogCallback){
        final Dialog dialog = new Dialog(activity, R.style.NoTitleDialog);
        
		ListView listView = new ListView(activity);
		// The rows are queried on the calling thread before the dialog appears.
		List<Faq> faqList = loadFaqs(activity);
		// The adapter receives the dialog and callback so it can report a choice and close the
		// dialog itself.
		FaqAdapter adapter = new FaqAdapter(activity, faqList, dialog, dialogCallback);
		listView.setAdapter(adapter);
		dialog.addContentView(listView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		dialog.show();
        
        return dialog;
	}
	
	private static List<Faq> loadFaqs(Activity activity){
		// init problems
		final List<Faq> faqList = new ArrayList<Faq>();
		String[] projection = new String[] { "id", "content", "type" };
		
		ContentResolver contentResolver = activity.getContentResolver();
		  // Only rows whose type matches the current profile's SexCode are returned. An empty
		  // string is passed as the sort order.
		  Cursor cur = contentResolver.query(ProblemColumns.CONTENT_URI, projection, "type=" + UserSession.getInstance().getProfile().SexCode, null, "");
		  
		  // A null cursor gives an empty list.
		  if(cur!=null){
			  while (cur.moveToNext()) {
					Faq problem = new Faq();
					// The column indices follow the projection order: id, content, type.
					problem.setId(cur.getInt(0));
					problem.setContent(cur.getString(1));
					problem.setType(cur.getInt(2));
					faqList.add(problem);
				}
				cur.close();
		  }
		  
		  return faqList;
	}
	
    public static void setDialogFullWidth(Dialog dialog){
        // set dialog to full width
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // The current window attributes are copied first, so only width and height change.
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);
    }
}
