/*
 * Row type for a goods item: a name, a description, a JSON detail string and a mapper key, all
 * held as plain strings.
 */
package com.braletor.trace.model.dbto;

public class GoodsDbto extends DbtoEntity {

    private String name;
    private String desc;
    /**
     * Held as raw text; nothing in this class parses or checks the JSON.
     */
    private String jsonDetail;
    private String mapperKey;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getDesc() { return desc; }
    public void setDesc(String desc) { this.desc = desc; }
    public String getJsonDetail() { return jsonDetail; }
    public void setJsonDetail(String jsonDetail) { this.jsonDetail = jsonDetail; }
    public String getMapperKey() { return mapperKey; }
    public void setMapperKey(String mapperKey) { this.mapperKey = mapperKey; }
}
