package com.braletor.trace.model.type;

/**
 * The values that must stay unique, each by the table and field it is for; CommonDao keeps them
 * in its unique table.
 */
public enum UniqueRecordType {
    courseOrder("t_course_order", "f_order_no"),
    weixinPayPublicOrder("t_weixin_pay_public_order", "f_site_pay_order");

    private final String table;
    private final String field;

    UniqueRecordType(String table, String field) {
        this.table = table;
        this.field = field;
    }

    public String getTable() { return table; }
    public String getField() { return field; }
}
