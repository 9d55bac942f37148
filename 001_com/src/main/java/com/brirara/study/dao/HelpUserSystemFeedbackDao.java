/*
 * Integer-keyed data access for HelpUserSystemFeedbackDbto, using only the inherited base DAO
 * methods.
 */
package com.brirara.study.dao;

import com.braletor.trace.model.dbto.HelpUserSystemFeedbackDbto;

public interface HelpUserSystemFeedbackDao  extends DefaultBaseDao<Integer,HelpUserSystemFeedbackDbto>{


}
