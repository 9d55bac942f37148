package com.braletor.trace.model.type;

/**
 * How a profit is shared out: through the team or to the retail seller; stored by name.
 */
public enum ProfitStrategyType {
    team, retail
}
