/*
 * Default MyBatis helpers that any DAO interface can mix in: they map Java property names to
 * database column names through a blank entity from createEmptyInstance, and clear chosen columns
 * of one row by id. The varargs update hands off to the Set version. That version maps the names,
 * builds id and column parameters, runs the updateAttrNullById statement through the session, and
 * asserts that one row changed. Fixed column names for the id and the two timestamp columns are
 * also supplied.
 */
package com.braletor.tdt.dao;

import com.brirara.study.dao.DefaultBaseDao;
import com.braletor.framework.core.exception.standard.UnsupportedException;
import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.params.MapParams;

import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.ibatis.session.SqlSession;

/**
 * mybatis最基本的sql方法提供
 *
 * @param <K>
 * @param <T>
 */
public interface DaoSqlHelper<K, T extends AbstractDbtoEntity> extends DefaultBaseDao<K, T> {

    /**
     * 根据数据id，删除属性值
     *
     * @param id
     * @param removeFields
     */
    default void updateFieldNullById(int id, String... removeFields) {
        // Collecting into a Set merges repeated names, so ("name", "name") clears the column once.
        updateFieldNullById(id, Stream.of(removeFields).collect(Collectors.toSet()));
    }

    /**
     * 根据数据id，删除属性值
     *
     * @param id
     * @param removeFields
     */
    default void updateFieldNullById(int id, Set<String> removeFields) {
        AssertUtil.assertMethodRequire(removeFields, "removeFields");
        SqlSession sqlSession = getSqlSession();
        // 数据库字段名称
        Set<String> removeAttrs = createEmptyInstance().javaToDbAttrs(removeFields);
        MapParams params = MapParams.buildId(id).addSetAttrNull(removeAttrs);
        int success = sqlSession.update(createStatement("updateAttrNullById"), params);
        // Checked before the single-row check, so a count of 2 reports a bad condition rather than
        // a failure; a count of 0 passes here and fails on the next line.
        AssertUtil.assertStoreSuccess(success <= 1, "保存数据条件有问题导致修改多条数据:[%s]", params);
        AssertUtil.assertGetHaveData(success == 1, "保存数据:[%s]失败", id);
    }

    /**
     * java属性名称，映射到db数据库列名称
     *
     * @param javaField
     * @return
     */
    default String nameFromJava(String javaField) {
        // A property with no column mapping raises UnsupportedException naming that property,
        // instead of returning an empty value.
        return createEmptyInstance().javaToDbAttr(javaField)
                .orElseThrow(() -> new UnsupportedException("不存属性:[%s]对应的db列名", javaField));
    }

    /**
     * 返回id属性的name
     */
    default String idName() {
        return "f_id";
    }

    /**
     * 创建时间属性的name
     */
    default String createDateName() {
        return "f_create_date";
    }

    /**
     * 修改时间属性的name
     */
    default String updateDateName() {
        return "f_update_date";
    }


    /**
     * 子类dbto对象提供，用于获取对应的属性名称映射关系
     *
     * @return
     */
    T createEmptyInstance();

}
