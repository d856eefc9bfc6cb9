/*
 * Circular FIFO of shorts whose public methods are all synchronized on the instance. put appends
 * at end, wrapping to index 0 when it passes the array end, while get and getByArray remove from
 * start; whenever a read drains the buffer both indices reset to 0. Empty means start equals end,
 * and put always leaves at least one slot free so a full buffer never looks empty.
 */
package com.lansatec.dsp.mvp.view;

public class AreaBuffer {
    private static final String TAG = "AreaBuffer";

    //缓冲区数据
    private short[] buf = null;
    //开始
    private int start;
    //结束
    private int end;

    /**
     * The argument is the capacity in shorts; at most capacity minus one can be held at once.
     */
    public AreaBuffer(int DEFAULT_BUFFER_LENGTH){
        buf = new short[DEFAULT_BUFFER_LENGTH];
        end = 0;
        start = 0;
    }

    /**
     * put数据入列,从尾巴放入值
     *
     * @param value:要存入的数据
     * @return true存入成功，false存入失败
     */
    public synchronized boolean put(short[] value) {
        //缓冲区已满或数据超过缓冲区容量时存入失败
        if (end + 1 == start || (start ==end && start == 0 && value.length >= buf.length) ) {
            return false;
        }
        // Accepts only data strictly smaller than the free space, which is capacity - end + start
        // before a wrap or start - end after it.
        if ((start < end && value.length < buf.length - end + start) ||
                (start > end && value.length < start - end) ||
                start == end) {
            //通通放到后面结束位置
            if (start < end && value.length <= buf.length - end) {
                //如果数据不用颠覆空间啊
                System.arraycopy(value, 0, buf, end, value.length);
                // end can reach buf.length here when start > 0; a later put then takes the wrap
                // branch and copies nothing before index 0.
                end = end + value.length;
            } else if (start < end && value.length > buf.length - end) {
                //如果要颠覆尾巴来用就要分两段放值了
                System.arraycopy(value, 0, buf, end, buf.length - end);
                System.arraycopy(value, buf.length - end, buf, 0, value.length - (buf.length - end));
                end = value.length - (buf.length - end);
            } else if (start > end && value.length < start - end) {
                //前面也有空间可用
                System.arraycopy(value, 0, buf, end, value.length);
                end = end + value.length;
            } else if (start == end && start == 0 && value.length < buf.length) {
                //清0之后
                start = 0;
                System.arraycopy(value, 0, buf, start, value.length);
                end = value.length;
            }
        } else {
            return false;
        }

        return true;
    }

    /**
     * 头部取数据
     *
     * @param value:要取数据的长度
     * @return : 取到的数据; 数据不足时返回null
     */
    public synchronized short[] get(int value) {
        // The result array is allocated before the checks even when null is returned; an empty
        // buffer returns null for every request.
        short[] data = new short[value];
        //正常顺序的情况
        if (start < end && value <= end - start) {
            System.arraycopy(buf, start, data, 0, value);
            start = start + value;//!!!
            if (start == end) //已经取完的情况
            {
                end = 0;
                start = 0;
            }
            return data;
        } else if (start > end && value <= buf.length - start) {
            //颠覆循环的尾部数据
            System.arraycopy(buf, start, data, 0, value);
            start = start + value;//!!!
            if (start == end) //已经取完的情况
            {
                end = 0;
                start = 0;
            }
            return data;
        } else if (start > end && value <= buf.length - start + end) {
            //分两次取值
            //缓冲区数据足够，将缓冲的数据添加到packet里
            System.arraycopy(buf, start, data, 0, buf.length - start);
            // Example: capacity 8, start 6, end 2, get 4: indices 6-7 then 0-1 are copied, start
            // becomes 2, equals end, and both reset to 0.
            System.arraycopy(buf, 0, data, buf.length - start, value - (buf.length - start));

            start = value - (buf.length - start);//!!!
            if (start == end) //已经取完的情况
            {
                end = 0;
                start = 0;
            }
            return data;
        } else {
            //缓冲区数据不足延时读取
            return null;
        }
    }

    /**
     * Same branches as get, but fills the caller's array, takes its length as the request and
     * reports shortage with false instead of null, so no array is allocated per call.
     */
    public synchronized boolean getByArray(short[] data) {
        int value = data.length;
        //正常顺序的情况
        if (start < end && value <= end - start) {
            System.arraycopy(buf, start, data, 0, value);

            start = start + value;//!!!
            if (start == end) //已经取完的情况
            {
                end = 0;
                start = 0;
            }
            return true;
        } else if (start > end && value <= buf.length - start) {
            //颠覆循环的尾部数据
            System.arraycopy(buf, start, data, 0, value);

            start = start + value;//!!!
            if (start == end) //已经取完的情况
            {
                end = 0;
                start = 0;
            }
            return true;
        } else if (start > end && value <= buf.length - start + end) {
            //分两次取值
            //缓冲区数据足够，将缓冲的数据添加到packet里
            System.arraycopy(buf, start, data, 0, buf.length - start);
            System.arraycopy(buf, 0, data, buf.length - start, value - (buf.length - start));

            start = value - (buf.length - start);//!!!
            if (start == end) //已经取完的情况
            {
                end = 0;
                start = 0;
            }
            return true;
        } else {
            //缓冲区数据不足延时读取
            return false;
        }
    }

    /**
     * 缓冲区的数据长度
     *
     * @return 缓冲区的数据长度
     */
    public synchronized int getLength() {
        // Counts across the wrap when start is past end; e.g. capacity 8, start 6, end 2 gives 4.
        return start > end ? buf.length - start + end : end - start;
    }
}
