package com.brirara.study.dao;

import com.braletor.framework.util.date.DateStringFormatInc;
import com.braletor.trace.model.dbto.DbtoEntity;
import com.braletor.trace.model.type.UniqueRecordType;

/**
 * Shared DAO for the common unique-value table; its entity type is the base DbtoEntity rather than
 * a specific table's row.
 */
public interface CommonDao extends IntIdDefaultBaseDao<DbtoEntity>
{
    /**
     * 向公共的unique表中插入记录值, 如果某个值已存在, 生成下一个值继续尝试.<br/>
     *
     * 一般用于获取某表某个字段唯一值, 以及固定间隔的唯一值.
     *
     * @param record 允许生成唯一值的类型
     * @param dateStringFormat 生成唯一值的格式
     * @return 插入记录的id
     * @throws HandleLimitHintException 十次生成的都重复的情况
     */
    int insertUniqueRecord(UniqueRecordType record, DateStringFormatInc dateStringFormat);
}
