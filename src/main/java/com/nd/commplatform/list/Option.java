/*
 * A plain option record: its kind is MODE_NONE by default or MODE_SINGLE, and it carries a label
 * and a value.
 */
package com.nd.commplatform.list;

final public class Option {
    public final static int MODE_NONE = 0;
    public final static int MODE_SINGLE = 1;
    public int kind = MODE_NONE;
    public String label;
    public String value;
}
