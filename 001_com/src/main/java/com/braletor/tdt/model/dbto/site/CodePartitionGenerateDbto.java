/*
 * Row type tying a code partition, invite or share, to an index within that partition, plus a
 * maybeUsed flag.
 */
package com.braletor.tdt.model.dbto.site;

import com.braletor.tdt.model.type.CodePartitionType;
import com.braletor.trace.model.dbto.DbtoEntity;

public class CodePartitionGenerateDbto extends DbtoEntity {

    private CodePartitionType partition;
    private Integer index;
    /**
     * Boolean, so it can be null as well as true or false; any caller that unboxes it to boolean
     * must handle null first.
     */
    private Boolean maybeUsed;

    public CodePartitionType getPartition() { return partition; }
    public void setPartition(CodePartitionType partition) { this.partition = partition; }
    public Integer getIndex() { return index; }
    public void setIndex(Integer index) { this.index = index; }
    public Boolean getMaybeUsed() { return maybeUsed; }
    public void setMaybeUsed(Boolean maybeUsed) { this.maybeUsed = maybeUsed; }
}
