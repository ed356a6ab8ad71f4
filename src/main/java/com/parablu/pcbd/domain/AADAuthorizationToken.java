package com.parablu.pcbd.domain;

public class AADAuthorizationToken {
}
