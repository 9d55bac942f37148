/*
 * Inserts a row holding a generated unique value into the table and field named by a
 * UniqueRecordType. On a duplicate, it retries with fresh values from the DateStringFormatInc
 * while that generator's index stays below 10. Each duplicate-key failure is logged and kept, and
 * once candidates run out the last one is rethrown as a limit-hint exception.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.CommonDao;
import com.braletor.framework.core.exception.HandleLimitHintException;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.date.DateStringFormatInc;
import com.braletor.framework.util.log.MiniLogLevel;
import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.DbtoEntity;
import com.braletor.trace.model.type.UniqueRecordType;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.dao.DuplicateKeyException;
import org.springframework.stereotype.Component;

@Component
public class CommonDaoImpl extends SiteDefaultBaseDaoImpl<DbtoEntity> implements CommonDao {

    private Logger logger = LogManager.getLogger(CommonDaoImpl.class);

    /**
     * 插入唯一性记录
     * @param record 唯一记录类型
     * @param dateStringFormat 唯一值的生成规则
     * @return 返回自增id
     */
    @Override
    public int insertUniqueRecord(UniqueRecordType record,DateStringFormatInc dateStringFormat) {

        MapParams params = MapParams.build("table",record.getTable()).param("field",record.getField());
        // Rejects a starting index outside 0 to 9, the range the retry loop below works through.
        AssertUtil.assertSupport(dateStringFormat.getIndex() >= 0 && dateStringFormat.getIndex() < 10,"index必须有意义",dateStringFormat.getIndex());
        HandleLimitHintException endEx = null;
        String unique = null;
        // Nothing else in the loop body touches the index, so the loop ends only through an insert
        // succeeding or create() moving the index up to 10.
        while (dateStringFormat.getIndex() < 10){
            unique = dateStringFormat.create();
            params.param("unique",unique);
            try {
                super.getSqlSession().insert("insertUniqueRecord",params);
                // The insert statement leaves the generated key in params under id; it goes
                // through String.valueOf so that whatever numeric type is stored parses to an int.
                return Integer.parseInt(String.valueOf(params.get("id")));
            } catch (DuplicateKeyException e){
                logger.log(MiniLogLevel.getKeyBizLog(),"向表:[{}]中插入unique记录:[{}]出现重复冲突,忽略继续",record.getTable(),unique,e);
                endEx = new HandleLimitHintException(e,"请求太频繁唯一值不够使用");
            }

        }
        logger.log(MiniLogLevel.getKeyBizLog(),"unique无法生成唯一值,最后一次尝试unique值:{},{}",unique,dateStringFormat);
        throw endEx;
    }

    @Override
    protected String getNamespace() {
        return CommonDao.class.getName();
    }

}
