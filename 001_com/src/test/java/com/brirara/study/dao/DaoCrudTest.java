/*
 * Walks every bean in the Spring context and takes those that are a PaasDefaultBaseDao or a
 * DefaultBaseDao. For each, it builds an empty row of the DAO's entity type and runs insert,
 * select, update, delete and a final select on it. The number of DAOs put through this must match
 * the expected total, so adding or removing a DAO bean changes that number.
 */
package com.brirara.study.dao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.braletor.framework.model.dao.mybatis.MybatisDaoConfig;
import com.braletor.framework.model.dao.style2.PaasDefaultBaseDao;
import com.braletor.trace.model.dbto.DbtoEntity;
import com.braletor.trace.model.dbto.UserKeyAttrDbto;

import java.util.function.IntFunction;
import java.util.function.ToIntFunction;

import org.junit.jupiter.api.Test;
import org.springframework.aop.support.AopUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.core.ResolvableType;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

/**
 * Every DAO of the program, of both styles and on both databases, saves a row, reads it back,
 * updates and deletes it.
 */
@SpringJUnitConfig(MybatisDaoConfig.class)
class DaoCrudTest {

    /**
     * Supplies all the beans, so DAOs are found by type at run time rather than injected one by
     * one.
     */
    @Autowired ApplicationContext context;

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    void everyDaoSavesReadsUpdatesAndDeletes() throws Exception {
        int checked = 0;
        for (Object bean : context.getBeansOfType(Object.class).values()) {
            // The target class is used because a proxy class would not carry the DAO's type
            // arguments, which the entity type is resolved from below.
            Class<?> impl = AopUtils.getTargetClass(bean);
            DbtoEntity row;
            // PaasDefaultBaseDao is checked first and builds its own empty row with
            // createEmptyInstance. A bean of both types takes only this branch, so it is counted
            // once.
            if (bean instanceof PaasDefaultBaseDao) {
                PaasDefaultBaseDao dao = (PaasDefaultBaseDao) bean;
                row = (DbtoEntity) dao.createEmptyInstance();
                saveReadUpdateDelete(row, dao::insert, dao::selectById, id -> dao.updateById(id, row), dao::deleteById);
            } else if (bean instanceof DefaultBaseDao) {
                DefaultBaseDao dao = (DefaultBaseDao) bean;
                // Resolves DefaultBaseDao's second type argument, the entity in
                // DefaultBaseDao<Integer, X>, on the implementation, then calls its no-argument
                // constructor. An entity without an accessible no-argument constructor fails the
                // test with the thrown exception.
                row = (DbtoEntity) ResolvableType.forClass(DefaultBaseDao.class, impl).getGeneric(1).resolve().getDeclaredConstructor().newInstance();
                saveReadUpdateDelete(row, dao::insert, dao::selectById, id -> dao.updateById(id, row), dao::deleteById);
            } else {
                // Beans that are not DAOs are skipped and not counted.
                continue;
            }
            // A DAO is counted only after all five steps pass. The expected total below adds up to
            // 116.
            checked++;
        }
        // platform 25 + 14, study 9, income 15, goods 19, chat and trace 9, users 13, relation 12
        assertEquals(39 + 9 + 15 + 19 + 9 + 13 + 12, checked);
    }

    /**
     * Every step after insert uses the id that insert must write back into row. Update writes the
     * same empty row back over itself. Update and delete must each touch exactly one row, and the
     * closing select must return null.
     */
    static <T extends DbtoEntity> void saveReadUpdateDelete(T row, ToIntFunction<T> insert, IntFunction<?> selectById,
            ToIntFunction<Integer> updateById, ToIntFunction<Integer> deleteById) {
        // UserKeyAttrDao's insert gives back the new user's id instead of the row count.
        int inserted = insert.applyAsInt(row);
        assertEquals(row instanceof UserKeyAttrDbto ? row.getId() : 1, inserted);
        assertNotNull(selectById.apply(row.getId()));
        assertEquals(1, updateById.applyAsInt(row.getId()));
        assertEquals(1, deleteById.applyAsInt(row.getId()));
        assertNull(selectById.apply(row.getId()));
    }
}
