/*
 * Course access with two conveniences: replacing only the multi-content field of a row by id, and
 * listing every course newest first by f_create_date.
 */
package com.brirara.study.dao;

import com.braletor.framework.util.params.MapParams;
import com.braletor.school.model.dbto.CourseDbto;

import java.util.List;

public interface CourseDao extends IntIdDefaultBaseDao<CourseDbto>
{
    default void updateMultiContentById(int id,String multiContent){
        CourseDbto entity=new CourseDbto();
        entity.setMultiContent(multiContent);
        this.updateById(id,entity);
    }

    @Override
    default List<CourseDbto> selectAll(){
        return this.selectByMap(MapParams.build().descBy("f_create_date"));
    }

}
