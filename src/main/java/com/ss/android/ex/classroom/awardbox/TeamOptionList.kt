/*
 * Holds an optional, mutable list of Common.TeamOption values, which is null until assigned.
 */
package com.ss.android.ex.classroom.awardbox

import com.tt.exkid.Common

class TeamOptionList{
    var data:List<Common.TeamOption>? = null
}
