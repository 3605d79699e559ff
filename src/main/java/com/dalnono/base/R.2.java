package com.dalnono.base;

public final class R {
}
