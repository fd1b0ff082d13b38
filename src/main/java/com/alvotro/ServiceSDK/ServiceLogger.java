/*
 * Adapts a log4j Logger to the SDK's I_Logger interface, sending plain messages at debug level and
 * errors at error level.
 */
package com.alvotro.ServiceSDK;

import com.alvotro.VSDK.I_Logger;

import org.apache.log4j.Logger;

class ServiceLogger implements I_Logger
{

	Logger logger;
	
	public ServiceLogger(Logger _log) {
		logger = _log;
	}

	@Override
	public void log_msg( String _lm )
	{
		logger.debug( _lm );
	}

	@Override
	public void log_error( String _le )
	{
		logger.error( _le );
	}

	@Override
	public void log_level(String _lm, e_level _level)
	{
		// A level outside these five logs nothing; a null level throws NullPointerException from
		// the switch.
		switch(_level){
			case DEBUG:{ logger.debug( _lm );break;}
			case INFO: { logger.info(  _lm );break;}
			case WARN: { logger.warn(  _lm );break;}
			case ERROR:{ logger.error( _lm );break;}
			case FATAL:{ logger.fatal( _lm );break;}
		}
	}
}
