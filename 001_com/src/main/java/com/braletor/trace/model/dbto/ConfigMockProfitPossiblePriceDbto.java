/*
 * Row type with no columns beyond the id it inherits.
 */
package com.braletor.trace.model.dbto;

public class ConfigMockProfitPossiblePriceDbto extends DbtoEntity {
}
