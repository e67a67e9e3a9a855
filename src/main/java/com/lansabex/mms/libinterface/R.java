package com.lansabex.mms.libinterface;

public final class R {
}
