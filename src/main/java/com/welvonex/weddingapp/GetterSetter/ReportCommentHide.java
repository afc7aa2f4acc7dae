package com.welvonex.weddingapp.GetterSetter;

/**
 * Reply of the ReportCommentHide call (APIService); nothing reads its content.
 */
public class ReportCommentHide {
}
