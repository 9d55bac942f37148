/*
 * Reads generated codes for one partition type, filtered by the used flag, by the highest f_index,
 * or as the lowest-index rows that are still unused. Each single-row method calls its list variant
 * with limit 1 and returns the first row, which is empty when nothing matches.
 */
package com.braletor.tdt.dao.site;

import com.brirara.study.dao.ValidateDefaultBaseDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.model.dbto.site.CodePartitionGenerateDbto;
import com.braletor.tdt.model.type.CodePartitionType;

import java.util.List;
import java.util.Optional;

public interface CodePartitionGenerateDao extends ValidateDefaultBaseDao<CodePartitionGenerateDbto> {


    default List<CodePartitionGenerateDbto> selectByUsed(CodePartitionType partition,boolean used){
        MapParams params = MapParams.build("partition", partition).param("maybeUsed", used);
        return selectByMap(params);
    }


    default Optional<CodePartitionGenerateDbto> selectMaxIndexCode(CodePartitionType type){
        return selectMaxIndexCode(type,1).stream().findFirst();
    }
    /**
     * Returns the partition's rows sorted by f_index descending, from offset 0, with at most limit
     * rows, so the first row holds the largest index.
     */
    default List<CodePartitionGenerateDbto> selectMaxIndexCode(CodePartitionType type,int limit){
        MapParams params = MapParams.build("partition", type);
        params.limit(0,limit);
        params.descBy("f_index");
        return selectByMap(params);
    }


    default Optional<CodePartitionGenerateDbto> selectUsefulMinIndexCode(CodePartitionType type){
        return selectUsefulMinIndexCode(type,1).stream().findFirst();
    }
    /**
     * Restricts the rows to maybeUsed false and sorts them ascending, so limit 3 gives the three
     * unused codes with the lowest indexes.
     */
    default List<CodePartitionGenerateDbto> selectUsefulMinIndexCode(CodePartitionType type, int limit){
        MapParams params = MapParams.build("partition", type);
        params.limit(0,limit);
        params.param("maybeUsed",false);
        params.ascBy("f_index");
        return selectByMap(params);
    }

}
