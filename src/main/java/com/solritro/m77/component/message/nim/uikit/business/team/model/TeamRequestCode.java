/*
 * Shared request codes; the two derived codes are multiples of REQUEST_TEAM_MEMBER, 16 and 32.
 */
package com.solritro.m77.component.message.nim.uikit.business.team.model;

public interface TeamRequestCode {

    int REQUEST_CODE = 4;

    int REQUEST_TEAM_MEMBER = 8;

    int REQUEST_TEAM_AIT_MEMBER = REQUEST_TEAM_MEMBER * 2;

    int REQUEST_TEAM_VIDEO = REQUEST_TEAM_MEMBER * 4;
}
