package com.welvonex.weddingapp.GetterSetter;

/**
 * Reply of the ReportUserHide call (APIService); nothing reads its content.
 */
public class ReportUserHide {
}
