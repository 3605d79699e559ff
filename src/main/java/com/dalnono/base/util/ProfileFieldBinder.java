/*
 * Binds a UserProfile to the tagged TextViews inside a layout and lets the owner edit them.
 * bindProfile matches each TextView's String tag to a public profile field whose SerializedName
 * value equals the tag. It reads that field's DataType annotation for the label, the type and the
 * edit limits, and writes "label：value" into the view. For the logged-in user's own profile, with
 * editing on, it attaches a FieldClickListener. A click reaches showEditor, which opens a grouped,
 * list or text dialog whose callback later calls updateField. The "：" separator links display and
 * editing, because getValueText recovers the old value by splitting on it.
 */
package com.dalnono.base.util;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.annotations.SerializedName;
import com.dalnono.base.R;
import com.dalnono.base.model.ExpandableListResult;
import com.dalnono.base.model.database.DataEntity;
import com.dalnono.base.model.enums.RestApiDataTypes;
import com.dalnono.base.model.restapi.DataType;
import com.dalnono.base.model.restapi.UserProfile;
import com.dalnono.base.binding.UserSession;
import com.dalnono.base.service.database.DataQueries;
import com.dalnono.base.service.restapi.RestApiCallback;
import com.dalnono.base.service.restapi.RestApiTasks;
import com.dalnono.base.service.restapi.request.SetUserProfileByFieldRequest;

import java.util.List;

//个人资料绑定类
public final class ProfileFieldBinder {
    //绑定资料
    public static void bindProfile(Activity activity, UserProfile dataProfile, LinearLayout container, boolean enableEdit) {
        // The search covers the whole subtree depth-first, so nested TextViews are found too.
        List<TextView> textViews = ViewUtils.findChildrenByClass(container, TextView.class);
        for (TextView textView : textViews) {
            if (textView.getTag() != null && textView.getTag() instanceof String) {
                // tag and fieldName hold the same string. The tag is at once the JSON field name
                // sent by updateField and the key for the DataQueries lookups.
                String tag = (String) textView.getTag();
                String fieldName = (String) textView.getTag();

                java.lang.reflect.Field fieldInfo = null;
                // getFields returns only public fields, inherited ones included. The first
                // matching SerializedName wins, and a view whose tag matches no field is left as
                // it is.
                for (java.lang.reflect.Field item : dataProfile.getClass().getFields()) {
                    Object fieldAttr = ReflectUtil.findAnnotation(item, SerializedName.class);
                    if (fieldAttr != null && ((SerializedName) fieldAttr).value().equals(fieldName)) {
                        fieldInfo = item;
                        break;
                    }
                }

                Object obj;
                // Fields without a DataType annotation are skipped entirely: they are neither
                // filled nor made editable.
                if (fieldInfo != null && (obj = ReflectUtil.findAnnotation(fieldInfo, DataType.class)) != null) {
                    DataType attr = (DataType) obj;
                    String name = attr.chineseName();
                    RestApiDataTypes dataType = attr.type();
                    boolean isAlterable = attr.isAlterable();
                    boolean isSubCode = attr.isSubCode();
                    int subCodeLength = attr.subCodeLength();
                    int strMaxLength = attr.strMaxLength();
                    String ParentCodeName = attr.ParentCodeName();

                    fieldInfo.setAccessible(true); //允许访问类的私有变量
                    Object fieldValue = ReflectUtil.getFieldValue(fieldInfo, dataProfile);
                    // A null value leaves the layout's text unchanged, but the edit listener below
                    // can still be attached.
                    if (fieldValue != null) {
                        if (dataType == RestApiDataTypes.INT_CODE ||
                                dataType == RestApiDataTypes.INT_VALUE ||
                                dataType == RestApiDataTypes.TIMESTAMP) {
                            // The value is parsed from its string form, so a value that is not an
                            // int-range integer throws NumberFormatException and ends the whole
                            // binding loop.
                            int intValue = Integer.parseInt(fieldValue.toString());
                            if (dataType == RestApiDataTypes.INT_CODE) {
                                // In INT_CODE fields, 0 means no value, so the code is not looked
                                // up.
                                if (intValue == 0) { //空值
                                    textView.setText(name + "：未填写");
                                } else {
                                    String displayText;
                                    // Sub-code fields resolve their text with the parent code name
                                    // and the sub-code length; plain codes are looked up directly
                                    // by tag and code.
                                    if (isSubCode) {
                                        displayText = DataQueries.queryDisplayText(activity, tag, intValue, subCodeLength, ParentCodeName);
                                    } else {
                                        displayText = DataQueries.queryValue(activity, tag, intValue);
                                    }
                                    textView.setText(name + "：" + displayText);
                                }
                            } else if (dataType == RestApiDataTypes.INT_VALUE) {
                                textView.setText(name + "：" + String.valueOf(intValue));
                            } else if (dataType == RestApiDataTypes.TIMESTAMP) {
                                textView.setText(name + "：" + DateUtils.formatTimestamp(intValue, "yyyy-MM-dd HH:mm:ss"));
                            }
                        } else if (dataType == RestApiDataTypes.STRING) {
                            String textValue = fieldValue.toString();
                            textView.setText(name + "：" + textValue);
                        }
                    }

                    // The token null check comes first so that getToken().UserId is not read on a
                    // null token. Editing also requires enableEdit, a matching UserId and an
                    // alterable field.
                    if (enableEdit && UserSession.getInstance().getToken() != null &&
                            dataProfile.UserId == UserSession.getInstance().getToken().UserId && isAlterable) {
                        View editHintView = textView;
                        // When the label sits in a RelativeLayout row, a triangle is added at the
                        // row's right edge and the whole row becomes the click target; otherwise
                        // only the TextView is clickable. Binding the same container twice adds a
                        // second triangle.
                        if (textView.getParent() instanceof RelativeLayout) {
                            ViewGroup viewGroup = (ViewGroup) textView.getParent();

                            ImageView imageView = new ImageView(activity);
                            imageView.setImageResource(R.drawable.triangle);
                            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                            // setMargins takes pixels, so this gap is 18 px whatever the screen
                            // density.
                            layoutParams.setMargins(0, 0, 18, 0);
                            viewGroup.addView(imageView, layoutParams);

                            // New params replace any rules the label had from XML, so it ends up
                            // vertically centred at the row's left.
                            RelativeLayout.LayoutParams fieldLayoutParams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            fieldLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                            textView.setLayoutParams(fieldLayoutParams);

                            editHintView = viewGroup;
                        }

                        FieldClickListener listener = new FieldClickListener(activity, textView, tag, dataType, isSubCode, subCodeLength, strMaxLength, ParentCodeName, name);
                        editHintView.setOnClickListener(listener);
                    }
                }
            }
        }
    }

    /**
     * A sub-code field always gets the grouped dialog, whatever its dataType. Otherwise INT_CODE
     * gets a single-choice list and STRING gets text input. INT_VALUE and TIMESTAMP open nothing.
     */
    public static void showEditor(Activity activity, TextView textView, String tag, RestApiDataTypes dataType, boolean isSubCode, int subCodeLength, int strMaxLength, String ParentCodeName, String name) {
        if (isSubCode) {
            String oldValue = getValueText(textView);

            ExpandableListResult dataList = DataQueries.buildExpandableResult(activity, ParentCodeName, tag, subCodeLength);
            List<String> groupTitles = ListValues.extractValues(dataList.getGroupDataEntities());
            // The titles and inner items keep the order of the entity lists, so the positions the
            // dialog reports index straight back into dataList.
            List<List<String>> groupInnerItems = ListValues.extractNestedValues(dataList.getItemsDataEntityList());

            DialogCallback callback = new ExpandableSelectCallback(dataList, oldValue, activity, tag, textView, name);
            DialogUtils.showGroupedChoiceDialog(activity, "请选择" + name, groupTitles, groupInnerItems, callback);
        } else {
            if (dataType == RestApiDataTypes.INT_CODE) {
                List<DataEntity> dataList = DataQueries.queryEntitiesByCondition(activity, tag);
                String oldValue = getValueText(textView);
                // The items keep dataList's order; ListSelectCallback turns the chosen text back
                // into a code through the same list.
                String[] items = (String[]) ListValues.extractValues(dataList).toArray(new String[dataList.size()]);

                DialogCallback callback = new ListSelectCallback(oldValue, dataList, textView, name, activity, tag);
                DialogUtils.showSingleChoiceDialog(activity, "请选择" + name, items, oldValue, callback);
            } else if (dataType == RestApiDataTypes.STRING) {
                String oldValue = getValueText(textView);
                DialogCallback callback = new TextInputCallback(activity, oldValue, textView, name, tag);
                // strMaxLength comes from the field's DataType annotation and is handed to the
                // dialog unchanged.
                DialogUtils.showTextInputDialog(activity, "请输入" + name, strMaxLength, callback);
            }
        }
    }

    private static String getValueText(TextView textView) {
        String text = textView.getText().toString();
        // Only text after the first "：" is kept. Example: "Nick：Tom" gives "Tom". A separator at
        // index 0, or none at all, leaves the text whole.
        if (text.indexOf("：") > 0) {
            text = text.substring(text.indexOf("：") + 1);
        }
        return text;
    }

    public static void updateField(Activity activity, String tag, String value) {
        // The tag is sent as the field name and the value as a string; coded fields send the code
        // in decimal. Callers rewrite the label before sending, and the reply only shows a toast.
        SetUserProfileByFieldRequest request = new SetUserProfileByFieldRequest();
        request.setField(tag);
        request.setValue(value);
        RestApiCallback callback = new UpdateResponseHandler(activity);
        RestApiTasks.request(activity, request, callback);
    }
}
