package com.welvonex.weddingapp.GetterSetter;

/**
 * Reply of the ReportComment call (APIService); nothing reads its content.
 */
public class ReportComment {
}
