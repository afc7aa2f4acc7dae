package com.welvonex.weddingapp.GetterSetter;

/**
 * Reply of the ReportPostHide call (APIService); nothing reads its content.
 */
public class ReportPostHide {
}
