/*
 * Static helpers that turn a count of seconds into an hours:minutes:seconds string, and an
 * epoch-millisecond value into a date or date-time string. Both second formatters pad each field
 * to two digits: getTimes computes each field arithmetically, while change branches on the value's
 * range.
 */
package com.allarix.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 与时间相关的工具类
 */
public class TimeUtils {
    /**
     * 按时分秒格式输出小于24小时的秒数
     */
    public static String getTimes(int time){
        // Exactly 86400 passes this check and formats as 24:00:00.
        if(time>60*60*24)
            return "大于1天";
        StringBuffer str = new StringBuffer();

        // Each field is padded to two digits; 3725 gives 01:02:05.
        str.append((time/3600<10?"0":"")+(time/3600)+":");

        str.append((time%3600/60<10?"0":"")+(time%3600/60)+":");

        str.append((time%3600%60<10?"0":"")+(time%3600%60));

        return str.toString();
    }

    /**
     * 转化90秒为 00:01:30（时:分:秒）
     */
    public static String change(int time){

        if(time<10){
            // Single-digit seconds get a leading zero: 5 gives 00:00:05.
            return "00:00:0"+time;
        }else if(time<60){
            return "00:00:"+time;
        } else if(time<3600){
            //得到分钟数
            int min = time/60;
            //得到秒数
            int sec = time-min*60;
            if(min<10){
                if(sec<10)
                    return "00:0"+min+":0"+sec;

                return "00:0"+min+":"+sec;
            }
            if(sec<10)
                return "00:"+min+":0"+sec;

            return "00:"+min+":"+sec;
        } else{
            // Hours have no upper limit, so 90000 gives 25:00:00.
            int hour = time/3600;
            int jyw = time-3600*hour;
            //得到分钟数
            int min = jyw/60;
            //得到秒数
            int sec = jyw-min*60;
            if(hour<10){
                if(min<10){
                    if(sec<10)
                        return "0"+hour+":0"+min+":0"+sec;

                    return "0"+hour+":0"+min+":"+sec;
                }
                if(sec<10)
                    return "0"+hour+":"+min+":0"+sec;

                return "0"+hour+":"+min+":"+sec;
            }
            if(min<10){
                if(sec<10)
                    return hour+":0"+min+":0"+sec;

                return  hour+":0"+min+":"+sec;
            }
            if(sec<10)
                return  hour+":"+min+":0"+sec;

            return  hour+":"+min+":"+sec;
        }

    }
    /**
     * 从毫秒获取格式化时间
     */
    public static String getDateTimeFromMillisecond(Long millisecond){
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // A null argument throws NullPointerException when unboxed; the value is formatted in the
        // JVM's default time zone.
        Date date=new Date(millisecond);
        return simpleDateFormat.format(date);
    }

    /**
     * 从毫秒获取格式化时间
     */
    public static String getDateTimeDayFromMillisecond(Long millisecond){
        // Same default time zone as above, but the time of day is dropped.
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd");
        Date date=new Date(millisecond);
        return simpleDateFormat.format(date);
    }
}
