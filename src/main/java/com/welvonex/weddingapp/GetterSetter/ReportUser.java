package com.welvonex.weddingapp.GetterSetter;

/**
 * Reply of the ReportUser call (APIService); nothing reads its content.
 */
public class ReportUser {
}
