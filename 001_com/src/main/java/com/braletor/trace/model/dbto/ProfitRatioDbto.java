/*
 * Holds a profit ratio's strategy, goods id, level and name, each a nullable wrapper or String
 * that stays null until its setter runs.
 */
package com.braletor.trace.model.dbto;

public class ProfitRatioDbto extends DbtoEntity {

    /**
     * Held as a plain String, not as a ProfitStrategyType, so nothing here limits which value it
     * takes.
     */
    private String strategy;
    private Integer goodsId;
    private Integer level;
    private String name;

    public String getStrategy() { return strategy; }
    public void setStrategy(String strategy) { this.strategy = strategy; }
    public Integer getGoodsId() { return goodsId; }
    public void setGoodsId(Integer goodsId) { this.goodsId = goodsId; }
    public Integer getLevel() { return level; }
    public void setLevel(Integer level) { this.level = level; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
}
