/*
 * Looks up a share task by the value in its code column and wraps the single-row result in an
 * Optional.
 */
package com.braletor.tdt.dao.site;

import com.brirara.study.dao.ValidateDefaultBaseDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.model.dbto.site.CodeMapperShareTaskDbto;

import java.util.Optional;

public interface CodeMapperShareTaskDao extends ValidateDefaultBaseDao<CodeMapperShareTaskDbto> {

    default Optional<CodeMapperShareTaskDbto> selectByCode(String code){
        // A null result from selectOnlyOneByMap becomes an empty Optional through ofNullable.
        CodeMapperShareTaskDbto task = selectOnlyOneByMap(MapParams.build("code",code));
        return Optional.ofNullable(task);
    }
}
