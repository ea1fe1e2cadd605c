package app.resources;

import logging.Logger;

import dagger.internal.Preconditions;

/**
 * Provides the logging tree the application plants (LoggerModule.provideLogSink).
 */
public abstract class LogLevelFactory {

    public static Logger.Sink create(LoggerModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideLogSink());
    }
}
