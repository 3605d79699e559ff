/*
 * View helpers: collecting the descendants of a given class, finding a view by String tag in a
 * list, and setting a ListView's height to the full height of all its rows.
 */
package com.dalnono.base.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ViewUtils {
    /**
     * Works depth-first in pre-order, adding each child before its own descendants; the starting
     * view itself is never included. A non-ViewGroup or an empty group gives an empty list.
     */
    public static List findChildrenByClass(View view, Class clazz) {
        List list = new ArrayList();
        if (!(view instanceof ViewGroup)) {
            return list;
        } else {
            ViewGroup viewGroup = (ViewGroup) view;
            if (viewGroup.getChildCount() <= 0) {
                return list;
            } else {
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    View childView = viewGroup.getChildAt(i);
                    // isAssignableFrom also matches subclasses, so asking for TextView.class
                    // collects Buttons and EditTexts as well.
                    if (clazz.isAssignableFrom(childView.getClass())) {
                        list.add(childView);
                    }

                    if (childView instanceof ViewGroup) {
                        list.addAll(findChildrenByClass((ViewGroup) childView, clazz));
                    }
                }

                return list;
            }
        }
    }

    /**
     * Returns the first view, in list order, whose class matches and whose tag is a String equal
     * to s, or null if there is none. A null s never matches.
     */
    public static View findViewByTag(List list, String s, Class class1) {
        Iterator iterator = list.iterator();

        View view;
        while (iterator.hasNext()) {
            view = (View) iterator.next();
            if (class1.isAssignableFrom(view.getClass())
                    && view.getTag() != null
                    && (view.getTag() instanceof String)
                    && ((String) view.getTag()).equals(s)) {
                return view;
            }
        }

        view = null;
        return view;
    }

    public static void setListViewHeight(ListView listView) {
        setListViewHeight(listView, 0);
    }

    /**
     * Measures every adapter row and sets the height to the sum of row heights, plus the dividers,
     * plus extraHeight. Example: 3 rows of 100 px with 2 px dividers give 300 + 2*2 + extraHeight.
     * With a null adapter the height is unchanged.
     */
    public static void setListViewHeight(ListView listView, int extraHeight) {
        android.widget.ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter != null) {
            int totalHeight = 0;

            for (int i = 0; i < listAdapter.getCount(); i++) {
                // With no convertView, each position builds a new row view, so the cost grows with
                // getCount.
                View listItem = listAdapter.getView(i, null, listView);

                if (listItem instanceof ViewGroup) {
                    //为ViewGroup类型的行设置自适应的布局参数
                    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    // ViewGroup rows get WRAP_CONTENT params so that measure has layout params to
                    // size their children against.
                    listItem.setLayoutParams(layoutParams);
                }

                //统计所有行的总高度
                listItem.measure(0, 0);
                totalHeight += listItem.getMeasuredHeight();
            }

            //设置高度
            ViewGroup.LayoutParams params = listView.getLayoutParams();
            // max(count - 1, 0) keeps the divider term at zero for an empty adapter.
            params.height = totalHeight + (listView.getDividerHeight() * Math.max(listAdapter.getCount() - 1, 0)) + extraHeight;
            listView.setLayoutParams(params);
        }
    }
}
