// Fabric Loader's part in the stand-in: passes Mixin's log to slf4j under the name "mixin", so the
// log tells which mixins were applied (at debug level).
package net.fabricmc.loader.impl.launch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.spongepowered.asm.logging.Level;
import org.spongepowered.asm.logging.LoggerAdapterAbstract;

public class MixinLogger extends LoggerAdapterAbstract {
    private final Logger logger;

    public MixinLogger(String name) {
        super(name);
        this.logger = LoggerFactory.getLogger(name);
    }

    @Override
    public String getType() {
        return "slf4j";
    }

    @Override
    public void catching(Level level, Throwable t) {
        log(level, "Catching", t);
    }

    @Override
    public void log(Level level, String message, Object... params) {
        logger.atLevel(level(level)).log(message, params);
    }

    @Override
    public void log(Level level, String message, Throwable t) {
        logger.atLevel(level(level)).setCause(t).log(message);
    }

    @Override
    public <T extends Throwable> T throwing(T t) {
        log(Level.WARN, "Throwing", t);
        return t;
    }

    private static org.slf4j.event.Level level(Level level) {
        return switch (level) {
            // slf4j has no fatal level, so FATAL logs as ERROR.
            case FATAL, ERROR -> org.slf4j.event.Level.ERROR;
            case WARN -> org.slf4j.event.Level.WARN;
            case INFO -> org.slf4j.event.Level.INFO;
            case DEBUG -> org.slf4j.event.Level.DEBUG;
            case TRACE -> org.slf4j.event.Level.TRACE;
        };
    }
}
