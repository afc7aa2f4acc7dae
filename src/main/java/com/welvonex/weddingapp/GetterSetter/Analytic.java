package com.welvonex.weddingapp.GetterSetter;

/**
 * Reply of the AnalyticsSubmit calls (APIService); nothing reads its content.
 */
public class Analytic {
}
