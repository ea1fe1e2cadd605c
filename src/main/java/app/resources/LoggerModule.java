package app.resources;

import logging.Logger;

/**
 * Module of the app's logging: it provides the {@link Logger.Sink} the application plants.
 */
public class LoggerModule {

    Logger.Sink provideLogSink() {
        return new Logger.Sink();
    }
}
