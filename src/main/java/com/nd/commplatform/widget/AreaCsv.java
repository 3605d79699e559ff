/*
 * Loads a table of area rows once from the zip raw resource nd_res, whose city.csv entry is read
 * as GBK text, and answers lookups against it. Each kept line becomes a Vector of trimmed fields,
 * and lookups scan the rows in file order, matching one column exactly and taking the first hit or
 * collecting all hits. Rows link through codes: column 0 holds a code, column 1 a name, column 2
 * the code a city row refers to, and a "1" in column 3 marks a province. If loading fails, the
 * shared instance stays without rows and lookups return "" or a one-element list of "".
 */
package com.nd.commplatform.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class AreaCsv {
    /**
     * 地区列表
     */
    private Vector mArray;

    /**
     * Created on the first getInstance call and kept even when loading fails, so a missing
     * resource is not retried later.
     */
    private static AreaCsv instance = null;

    public static AreaCsv getInstance(Context context) {
        if (null != instance)
            return instance;

        // Assigned before loading so every early return and the IOException path still hand back a
        // non-null object, just with mArray left null.
        instance = new AreaCsv();

        try {
            // 根据资源名称获取资源ID
            int id = context.getResources().getIdentifier(
                    "nd_res", "raw", context.getPackageName());
            // getIdentifier returns 0 when the package has no raw resource of that name.
            if (0 == id)
                return instance;

            InputStream is = context.getResources().openRawResource(id);
            ZipInputStream stream = new ZipInputStream(is);
            try {
                ZipEntry entry;

                // Skips entries until city.csv; the ZipInputStream then sits at that entry's data,
                // so read consumes only that file.
                while (null != (entry = stream.getNextEntry())) {
                    if (entry.getName().equals("city.csv")) {
                        instance.read(stream);
                        break;
                    }
                }
            } finally {
                stream.close();
                is.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return instance;
    }

    /**
     * 构造函数
     */
    private AreaCsv() {
    }

    //获取省份列表
    public List getProvince() {
        List list = getColumns(1, 3, "1");
        // An empty result gets one "" entry so callers always receive at least one item.
        if (list.isEmpty())
            list.add("");
        return list;
    }

    //获取指定省份的城市列表
    public List getCity(String province) {
        // Two steps: take the code in column 0 of the first row named province, then list the
        // names of rows whose column 2 holds that code. E.g. rows "11,P,0,1" and "1101,C,11" make
        // getCity("P") return ["C"].
        List list = getColumns(1, 2, getColumn(0, 1, province));
        if (list.isEmpty())
            list.add("");
        return list;
    }

    /**
     * Exact, case-sensitive match on the name in column 1; "" when not found or nothing was
     * loaded.
     */
    public String getCode(String city) {
        return getColumn(0, 1, city);
    }

    public String getArea(String cityCode) {
        return getColumn(1, 0, cityCode);
    }

    /**
     * Unlike the other lookups this ignores case and needs both column 0 to equal city and column
     * 2 to equal province, returning column 1 of the first such row.
     */
    public String getArea(String province, String city) {
        if (null != mArray) {
            int size = mArray.size();
            for (int i = 0; i < size; ++i) {
                Vector v = (Vector) mArray.elementAt(i);

                if (((String) v.elementAt(0)).equalsIgnoreCase(city) &&
                        ((String) v.elementAt(2)).equalsIgnoreCase(province))
                    return (String) v.elementAt(1);
            }
            return "";
        } else
            Log.e("NdCommplatform Sdk", "Please copy nd2_res.zip file "
                    + "to your project assets directory.");
        return "";
    }

    /**
     * Replaces any earlier rows. A line with any empty field is dropped whole; otherwise its
     * trimmed fields form one row, so rows can differ in length. Returns the number of rows kept.
     */
    private int read(InputStream inputstream) throws IOException {
        mArray = new Vector(32);

        BufferedReader reader = new BufferedReader(new InputStreamReader(inputstream, "gbk"));
        String line = reader.readLine();

        while (null != line) {
            String[] elements = TextUtils.split(line, ",");

            if (0 != elements.length) {
                boolean ok = true;

                for (int i = 0; i < elements.length; i++) {
                    // Emptiness is tested before trimming, so a field of only spaces passes here
                    // and is stored as "".
                    if (0 == elements[i].length()) {
                        ok = false;
                        break;
                    }
                }

                if (ok) {
                    Vector v = new Vector(4);

                    for (int i = 0; i < elements.length; i++) {
                        v.add(elements[i].trim());
                    }

                    mArray.add(v);
                }
            }

            line = reader.readLine();
        }

        // Closing the reader also closes the wrapped zip stream, which getInstance's finally block
        // closes again.
        reader.close();
        return mArray.size();
    }

    /**
     * Collects the given column from every row that has exactly size fields.
     */
    private List getColumns(int column, int size) {
        List list = new ArrayList(8);
        if (null != mArray) {
            int length = mArray.size();

            for (int i = 0; i < length; ++i) {
                Vector v = (Vector) mArray.elementAt(i);
                if (v.size() == size && v.size() > column)
                    list.add((String) v.elementAt(column));
            }
        }
        return list;
    }

    /**
     * Rows too short to hold either index are skipped rather than failing.
     */
    private List getColumns(int column, int condition, String value) {
        List list = new ArrayList(8);

        if (null != mArray) {
            int length = mArray.size();

            for (int i = 0; i < length; ++i) {
                Vector v = (Vector) mArray.elementAt(i);
                if (v.size() > condition && v.size() > column &&
                        ((String) v.elementAt(condition)).equals(value))
                    list.add((String) v.elementAt(column));
            }
        }
        return list;
    }

    private String getColumn(int column, int condition, String value) {
        if (null != mArray) {
            int size = mArray.size();

            for (int i = 0; i < size; ++i) {
                Vector v = (Vector) mArray.elementAt(i);

                if (v.size() > condition && v.size() > column &&
                        ((String) v.elementAt(condition)).equals(value))
                    return ((String) v.elementAt(column));
            }
        }
        return "";
    }

    private String getColumn(int column, int line) {
        if (null != mArray)
            if (mArray.size() > line) {
                Vector v = (Vector) mArray.elementAt(line);
                v.elementAt(column);
            }

        return "";
    }

}
