package app.logging3;

import android.app.Application;

import app.handlers.ChainHandler;
import app.handlers.ContextChainHandler;
import app.handlers.FallbackChainHandler;

import app.host.HostComponent;

import app.logging.LDLogger;
import app.logging.LDLoggerFactory;
import app.logging.LDLogLevelFilter;

import com.launchdarkly.logging.LDLogLevel;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;

// Forwards log calls to a delegate only at or above the parent adapter's minimum LDLogLevel.
// The same two fields also back the handler chain, byte-string and file helpers below.
public final class LdLoggerAdapter implements LDLogger, LDLoggerFactory, LDLogLevelFilter {

    // The delegate logging backend (also an Application, byte array or File for the helpers)
    public Object _delegate;

    // The parent adapter, whose own _ldLogData holds the minimum LDLogLevel
    public Object _ldLogData;

    public LdLoggerAdapter(Object ldLoggerBackend, Object ldLogLevel) {
        this._delegate = ldLoggerBackend;
        this._ldLogData = ldLogLevel;
    }

    /**
     * Same as the two-argument form with the arguments in the other order, so createSubLogger can
     * pass the parent first.
     */
    public LdLoggerAdapter(Object logLevel2, Object ldLoggerBackend, int flag2) {
        this._ldLogData = logLevel2;
        this._delegate = ldLoggerBackend;
    }

    public LdLoggerAdapter() {}

    // ==================== LDLoggerFactory Interface ====================

    @Override
    public LDLogger createSubLogger(String context) {
        // The sub logger is filtered against this adapter's _ldLogData, so that field must hold an
        // LDLogLevel.
        return new LdLoggerAdapter(this, ((LDLoggerFactory) _delegate).createSubLogger(context), 0);
    }

    // ==================== LDLogger Interface ====================

    @Override
    public boolean isEnabled(LDLogLevel level) {
        // Enabled only at or above the parent's minimum level and when the delegate is enabled
        return ((LDLogLevel) ((LdLoggerAdapter) _ldLogData)._ldLogData).compareTo(level) <= 0
                && ((LDLogger) _delegate).isEnabled(level);
    }

    /**
     * Each log method drops the call when isEnabled is false, so the delegate is never called
     * below the minimum level.
     */
    @Override
    public void debug(LDLogLevel level, String s, Object o) {
        if (this.isEnabled(level)) {
            ((LDLogger) _delegate).debug(level, s, o);
        }
    }

    @Override
    public void info(LDLogLevel level, String s, Object o, Object o2) {
        if (this.isEnabled(level)) {
            ((LDLogger) _delegate).info(level, s, o, o2);
        }
    }

    @Override
    public void warn(LDLogLevel level, String s, Object... args) {
        if (this.isEnabled(level)) {
            ((LDLogger) _delegate).warn(level, s, args);
        }
    }

    @Override
    public void error(LDLogLevel level, Object o) {
        if (this.isEnabled(level)) {
            ((LDLogger) _delegate).error(level, o);
        }
    }

    // ==================== Other helpers ====================

    // Links the available handlers in order (host, application, fallback) and returns the first
    public ChainHandler buildHandlerChain() {
        // The fallback is always added, so the list is never empty and get(0) cannot fail. With
        // both present the chain is host, then application, then fallback.
        ArrayList<ChainHandler> handlers = new ArrayList<>();
        Object host = this._ldLogData;
        // _ldLogData must be a HostComponent or null here, and _delegate an Application or null;
        // any other type throws ClassCastException.
        if ((HostComponent) host != null) {
            handlers.add(new ContextChainHandler((HostComponent) host, 1));
        }
        Object application = this._delegate;
        if ((Application) application != null) {
            handlers.add(new ContextChainHandler((Application) application, 0));
        }
        handlers.add(new FallbackChainHandler());
        int i = 0;
        // Links each handler to its successor; the last handler's next is left as it was.
        while (i < handlers.size() - 1) {
            ChainHandler handler = handlers.get(i);
            i++;
            handler.next = handlers.get(i);
        }
        return handlers.get(0);
    }

    @Override
    public String get() {
        Object bytes = this._delegate;
        // A null array gives an empty string; bytes are decoded as UTF-8.
        return (byte[]) bytes == null ? "" : new String((byte[]) bytes, Charset.forName("UTF-8"));
    }

    public void deleteFile() {
        Object file = this._delegate;
        if ((File) file != null) {
            ((File) file).delete();
            // Cleared whatever delete() returns, so a second call does nothing.
            this._delegate = null;
        }
    }
}
