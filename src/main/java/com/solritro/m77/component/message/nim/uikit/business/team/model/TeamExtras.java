/*
 * These are shared keys for the result extras of team create, dismiss and quit. The code that
 * sends a result and the code that reads it must both use these exact constants.
 */
package com.solritro.m77.component.message.nim.uikit.business.team.model;

/**
 * 创建、解散、退出群等操作的返回结果
 */
public interface TeamExtras {
    String RESULT_EXTRA_REASON = "RESULT_EXTRA_REASON";
    String RESULT_EXTRA_REASON_CREATE = "RESULT_EXTRA_REASON_CREATE";
    String RESULT_EXTRA_REASON_DISMISS = "RESULT_EXTRA_REASON_DISMISS";
    String RESULT_EXTRA_REASON_QUIT = "RESULT_EXTRA_REASON_QUIT";
    String RESULT_EXTRA_DATA = "RESULET_EXTRA_DATA";
}
