/*
 * Static helpers that format and parse dates, and turn a raw timestamp into a short relative-age
 * label. formatTimestamp and timeAgo both pass the timestamp through adjustTimestamp first, so
 * either unit of input is accepted.
 */
package com.dalnono.base.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class DateUtils {
	public static String formatTimestamp(long timestamp, String fmt){
		Date dateTime = adjustTimestamp(timestamp);
		// A new formatter is built on every call, using the default locale and time zone.
		return new SimpleDateFormat(fmt).format(dateTime);
	}
	
	public static Date addDays(Date date, int days)
	{
	    Calendar cal = Calendar.getInstance();
	    cal.setTime(date);
	    // Negative days move backwards, and Calendar carries over month and year boundaries.
	    cal.add(Calendar.DATE, days); 
	    return cal.getTime();
	}
	
	/**
	 * Treats the value as milliseconds unless that reading falls more than a year in the past. In
	 * that case it is reread as seconds, so for example 1500000000 becomes
	 * (1500000000-28800)*1000.
	 */
	private static Date adjustTimestamp(long timestamp){
		Date createdTime = new Date(timestamp);
		
		Date now = new Date();
		// The cutoff is midnight of today's date one year back, so the time of day is dropped.
		Date oneYearAgo = new Date(now.getYear()-1, now.getMonth(), now.getDate()); 
		
		if(createdTime.before(oneYearAgo)){
			// timestamp is in seconds with an 8 hour offset; convert to milliseconds
			return new Date((timestamp-28800)*1000);
		}
		
		return createdTime;
	}
	
	public static Date parseDateTime(String str){
		try {
			return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(str);
		} catch (Exception e) {
			// Any parse failure, including a null string, yields the current time instead of an
			// exception.
			return new Date();
		}
	}
	
	public static String formatDateTime(Date dateTime){
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(dateTime);
	}
	
	public static String formatDate(Date date, String fmt){
		return new SimpleDateFormat(fmt).format(date);
	}
		
	public static String timeAgo(long timestamp){
		Date createdAt = adjustTimestamp(timestamp);
		
		// Each later interval subtracts the larger units, so hours run 0 to 23 and minutes 0 to
		// 59.
		long oneDayInMilliseconds = 24*60*60*1000;
		Date now = new Date();
		long timeInterval = now.getTime()-createdAt.getTime();
		long dayInterval = timeInterval/oneDayInMilliseconds;
		long hourInterval = timeInterval/(60*60*1000) - dayInterval*24;
		long minuteInterval = timeInterval/(60*1000) - dayInterval*24*60 - hourInterval*60;
		// Only whole units count. 30 hours gives dayInterval 1, so the result is "一天前".
		// 90 minutes gives hourInterval 1, so the result is "1小时前".
		if (dayInterval > 7)
			return "一周前";
		if (dayInterval >= 1)
			return "一天前";
		if (hourInterval >= 1)
			return hourInterval + "小时前";
		// A gap of exactly one whole minute is not more than 1, so it falls through to the last
		// label.
		if (minuteInterval > 1)
			return minuteInterval + "分钟前";
		return "1分钟以内";
	}
}
