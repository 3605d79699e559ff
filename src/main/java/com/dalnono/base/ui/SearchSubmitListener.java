/*
 * Builds a SearchUserRequest from the search screen and opens UserListActivity with it in
 * search-result mode. Each field declared on the request that has a setter of the same name is
 * filled from the conditions entry of that name, converted by the field's simple type name. The
 * age range and photo flag are then set directly, overriding whatever the loop wrote through those
 * setters.
 */
package com.dalnono.base.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import com.dalnono.base.model.enums.UserListTypes;
import com.dalnono.base.service.restapi.request.SearchUserRequest;
import com.dalnono.base.util.ReflectUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

final class SearchSubmitListener implements View.OnClickListener {

	final SearchFriendActivity activity;

	private final CheckBox photoCheckBox;

	SearchSubmitListener(final SearchFriendActivity activity,
			final CheckBox photoCheckBox) {
		this.activity = activity;
		this.photoCheckBox = photoCheckBox;
	}

	public final void onClick(final View v) {
		final SearchUserRequest request = new SearchUserRequest();

		final Map condition = activity.conditions;
		final Class requestClass = request.getClass();
		// getDeclaredMethods and getDeclaredFields return only members declared on the request
		// class itself, so inherited fields and setters are not filled.
		final Method[] methods = requestClass.getDeclaredMethods();
		final Field[] fields = requestClass.getDeclaredFields();
		for (final Field field : fields)// 取得所有接口属性
		{
			field.setAccessible(true);
			// 获得和属性对应的setXXX()方法的名字
			try {
				String methodName = field.getName();
				if ((methodName != null) && (!"".equals(methodName))) {
					// The setter name is set plus the capitalised field name, e.g. ageCode gives
					// setAgeCode.
					methodName = "set" + methodName.substring(0, 1).toUpperCase()
							+ methodName.substring(1);
				} else {
					methodName = null;
				}

				if (ReflectUtil.hasMethod(methods, methodName)) {
					// getMethod needs a setter whose parameter type equals the field type;
					// otherwise it throws and the catch skips the field.
					final Method rMethod = requestClass.getMethod(methodName,
							field.getType());

					// Values are turned into text first, so an Integer condition such as 3 becomes
					// "3" and is parsed back for int fields.
					final String val = String
							.valueOf(condition.get(field.getName()));
					if ((val != null) && (!"".equals(val))) {
						final String fieldType = field.getType()
								.getSimpleName();
						if ("String".equals(fieldType)) {
							rMethod.invoke(request, val);
						} else if ("Date".equals(fieldType)) {
							rMethod.invoke(request, ReflectUtil.parseDate(val));
						} else if ("Integer".equals(fieldType)
								|| "int".equals(fieldType)) {
							rMethod.invoke(request,
									(Object) Integer.parseInt(val));
						} else if ("Long".equalsIgnoreCase(fieldType)) {
							rMethod.invoke(request,
									(Object) Long.parseLong(val));
						} else if ("Double".equalsIgnoreCase(fieldType)) {
							rMethod.invoke(request,
									(Object) Double.parseDouble(val));
						} else if ("Boolean".equalsIgnoreCase(fieldType)) {
							rMethod.invoke(request,
									(Object) Boolean.parseBoolean(val));
						}
						else {
							System.out.println("not supper type" + fieldType);
						}
					}
				}
			} catch (final Exception e) {
			}
		}

		// The age range is sent as start|end, e.g. 20 and 30 give "20|30".
		request.setAgeCode(activity.ageStart + "|" + activity.ageEnd);
		// The photo flag is 1 when the box is ticked, else 0.
		request.setPhoto(photoCheckBox.isChecked() ? 1 : 0);

		final Intent intent = new Intent(activity, UserListActivity.class);
		final Bundle bundle = new Bundle();
		bundle.putInt(UserListIntentKey.Int_UserListType.name(),
				UserListTypes.SEARCH_RESULT_LIST.ordinal());
		bundle.putInt(UserListIntentKey.Int_TargetPersonId.name(), -1);
		bundle.putSerializable(UserListIntentKey.SearchUserRequest_Request
				.name(), request);

		intent.putExtras(bundle);
		activity.startActivity(intent);
	}
}
