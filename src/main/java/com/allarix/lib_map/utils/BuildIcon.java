/*
 * Turns facility and area type names into map marker images and icon resources for an AMap-based
 * map layer. The two label methods inflate the same text layout and put a label into it, chosen by
 * exact string match on the type. They then hand the view to getViewBitmap, which measures, lays
 * out and snapshots the detached view so that BitmapDescriptorFactory can wrap the resulting
 * bitmap. getBuildImage gives the same type-to-label mapping as a bare string resource ID, while
 * initInterestImage and getBuildDrawable map other name sets to mipmap images instead of text. The
 * only shared state is the Context passed to the constructor, which every method uses to reach the
 * inflater or the resources.
 */
package com.allarix.lib_map.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.allarix.lib_map.R;

/**
 * Apart from the stored Context, each public method is an independent lookup: calls can be made in
 * any order, and every label call inflates its own view, so one marker's text, background or size
 * never carries over into the next.
 */
public class BuildIcon {
    /**
     * Used for the layout inflater and for Resources in every method. It is public and not final,
     * so replacing it between calls changes where later layouts and images are loaded from. A null
     * Context makes every method throw on its first inflater or resource access.
     */
    public Context context;

    /**
     * Only keeps the reference; nothing is inflated or decoded here, so the first resource access
     * happens when one of the build methods is called.
     */
    public BuildIcon(Context context) {
        this.context = context;
    }
    /**
     * 绘制类型名称图标，背景按放样状态区分
     */
    public BitmapDescriptor initLoftImage(String type,String option) {
        // Inflating with a null parent gives a detached view that has no size until getViewBitmap
        // measures and lays it out. A fresh view per call means the background and text size set
        // below apply only to this marker.
        View view = LayoutInflater.from(context).inflate(R.layout.woodland, null);
        TextView textView = (TextView) view.findViewById(R.id.textview);
        // These are the defaults when option is neither "lofting" nor "lofted": the red background
        // and a text size of 15. An unrecognized option therefore still yields a drawable marker
        // rather than an error.
        int drawableBg=R.drawable.red_share_map;
        int textSize = 15;
        // equals is called on option itself, so a null option throws NullPointerException out of
        // this method. The match is exact and case-sensitive, e.g. "Lofting" falls through to the
        // red default.
        if (option.equals("lofting")) {
            drawableBg = R.drawable.purple_share;
            // Only the lofting state changes the size. Since getViewBitmap sizes the bitmap from
            // the view's content, a lofting marker at 20 comes out larger than a lofted or default
            // marker with the same label at 15.
            textSize = 20;
        } else if (option.equals("lofted")) {
            // The lofted state swaps only the background; the text size stays at the default 15.
            drawableBg = R.drawable.green_share;
        }
        // The label is picked by exact equals on type, and the first match wins; type must not be
        // null, since no try block guards this chain. Trace: initLoftImage("机井", "lofting") sets
        // R.string.jijing on the purple background at size 20. For the first two keys this method
        // sets R.string.quansh and R.string.jsld, which are different resource IDs from the ones
        // initBuildFontImage and getBuildImage use for the same keys.
        if (type.equals("泉室")) {
            textView.setText(R.string.quansh);
        }else if (type.equals("截水廊道")){
            textView.setText(R.string.jsld);
        }else if (type.equals("大口井")){
            textView.setText(R.string.dakoujing);
        }else if (type.equals("土井")){
            textView.setText(R.string.tujing);
        }else if (type.equals("机井")){
            textView.setText(R.string.jijing);
        }else if (type.equals("涝池")){
            textView.setText(R.string.laochi);
        }else if (type.equals("闸")){
            textView.setText(R.string.zha);
        }else if (type.equals("倒虹吸")){
            textView.setText(R.string.daohongxi);
        }else if (type.equals("跌水")){
            textView.setText(R.string.dieshui);
        }else if (type.equals("消力池")){
            textView.setText(R.string.xiaolichi);
        }else if (type.equals("护坦")){
            textView.setText(R.string.hutan);
        }else if (type.equals("海漫")){
            textView.setText(R.string.haiman);
        }else if (type.equals("渡槽")){
            textView.setText(R.string.ducao);
        }else if (type.equals("涵洞")){
            textView.setText(R.string.handong);
        }else if (type.equals("隧洞")){
            textView.setText(R.string.suidong);
        }else if (type.equals("农口")){
            textView.setText(R.string.nongkou);
        }else if (type.equals("斗门")){
            textView.setText(R.string.doumen);
        }else if (type.equals("公路桥")){
            textView.setText(R.string.gongluqiao);
        }else if (type.equals("车便桥")){
            textView.setText(R.string.chebianqiao);
        }else if (type.equals("各级渠道")){
            textView.setText(R.string.gejiqudao);
        }else if (type.equals("检查井")){
            textView.setText(R.string.jianchajing);
        }else if (type.equals("分水井")){
            textView.setText(R.string.fenshuijing);
        }else if (type.equals("供水井")){
            textView.setText(R.string.gongshuijing);
        }else if (type.equals("减压井")){
            textView.setText(R.string.jianyajing);
        }else if (type.equals("减压池")){
            textView.setText(R.string.jianyachi);
        }else if (type.equals("排气井")){
            textView.setText(R.string.paiqijing);
        }else if (type.equals("放水井")){
            textView.setText(R.string.fangshuijing);
        }else if (type.equals("蓄水池")){
            textView.setText(R.string.xushuichi);
        }else if (type.equals("各级管道")){
            textView.setText(R.string.gejiguandao);
        }else if (type.equals("排洪渠")){
            textView.setText(R.string.paihongqu);
        }else if (type.equals("防洪堤")){
            textView.setText(R.string.fanghongdi);
        }else if (type.equals("挡墙")){
            textView.setText(R.string.dangqiang);
        }else if (type.equals("淤地坝")){
            textView.setText(R.string.yudiba);
        }else if (type.equals("谷坊")){
            textView.setText(R.string.gufang);
        }else if (type.equals("泵站")){
            textView.setText(R.string.bengzhan);
        }else if (type.equals("电站厂房")){
            textView.setText(R.string.dianzhanchangfang);
        }else if (type.equals("地质点")){
            textView.setText(R.string.dizhidian);
        }else if (type.equals("其他")){
            textView.setText(R.string.qita);
        }else if (type.equals("林地")){
            // Land-cover and the later area keys take the same path as the structure keys above:
            // only the text resource changes, while the background and size still come from option
            // alone.
            textView.setText(R.string.lindi);
        }else if (type.equals("耕地")){
            textView.setText(R.string.gengdi);
        }else if (type.equals("草地")){
            textView.setText(R.string.caodi);
        }else if (type.equals("居民区")){
            textView.setText(R.string.juminqu);
        }else if (type.equals("工矿区")){
            textView.setText(R.string.gongkuangqu);
        }else if (type.equals("电力")){
            textView.setText(R.string.dianli);
        }else if (type.equals("次级交通")){
            textView.setText(R.string.cijijiaotong);
        }else if (type.equals("河床")){
            textView.setText(R.string.hechuang);
        }else if (type.equals("水面")){
            textView.setText(R.string.shuimian);
        }else if (type.equals("水位")){
            textView.setText(R.string.shuiwei);
        }else if (type.equals("水文")){
            textView.setText(R.string.shuiwen);
        }else if (type.equals("雨量")){
            textView.setText(R.string.yuliang);
        }else if (type.equals("水质")){
            textView.setText(R.string.shuizhi);
        }else if (type.equals("水域")){
            textView.setText(R.string.shuiyu);
        }else if (type.equals("保护范围")){
            textView.setText(R.string.baohufanwei);
        }else if (type.equals("灌溉范围")){
            textView.setText(R.string.guangaifanwei);
        }else if (type.equals("供水区域")){
            textView.setText(R.string.gongshuifanwei);
        }else if (type.equals("治理范围")){
            textView.setText(R.string.zhilifanwei);
        } else {
            // Any type not in the chain, including an empty string, gets the literal "线" instead
            // of a string resource, so the marker always shows some text. This is the only branch
            // here that does not go through R.string.
            textView.setText("线");
        }
        // Background and size are applied after the text but before getViewBitmap measures the
        // view. Moving either call after the bitmap is taken would leave it out of the image,
        // because the snapshot reflects only what the view holds at measure time.
        textView.setBackgroundDrawable(context.getResources().getDrawable(drawableBg));
        // The single-argument setTextSize is in scale-independent pixels, so 15 or 20 grows with
        // the user's font scale setting, and the bitmap size follows.
        textView.setTextSize(textSize);
        // getViewBitmap measures the view at its natural size, so the marker's pixel size comes
        // from the label length, the text size and the background drawable. The bitmap is then
        // wrapped as a map icon descriptor.
        return BitmapDescriptorFactory.fromBitmap(getViewBitmap(view));


    }
    /**
     * 绘制类型名称图标
     */
    public BitmapDescriptor initBuildFontImage(String type) {
        // The inflation is the same as in initLoftImage, but no background or text size is set
        // afterwards, so the look comes entirely from the layout's own defaults.
        View view = LayoutInflater.from(context).inflate(R.layout.woodland, null);
        TextView textView = (TextView) view.findViewById(R.id.textview);
        // Unlike initLoftImage, the lookup sits in a try block. A null type makes type.equals
        // throw, the exception is printed to standard output, and the method still returns a
        // bitmap of the view with whatever text the layout itself defines.
        try {
            // The keys and their order match initLoftImage, but the first two map to
            // R.string.quanshi and R.string.jieshuilangdao, as in getBuildImage. Trace:
            // initBuildFontImage("闸") shows R.string.zha in the layout's default style.
            if (type.equals("泉室")) {
                textView.setText(R.string.quanshi);
            }else if (type.equals("截水廊道")){
                textView.setText(R.string.jieshuilangdao);
            }else if (type.equals("大口井")){
                textView.setText(R.string.dakoujing);
            }else if (type.equals("土井")){
                textView.setText(R.string.tujing);
            }else if (type.equals("机井")){
                textView.setText(R.string.jijing);
            }else if (type.equals("涝池")){
                textView.setText(R.string.laochi);
            }else if (type.equals("闸")){
                textView.setText(R.string.zha);
            }else if (type.equals("倒虹吸")){
                textView.setText(R.string.daohongxi);
            }else if (type.equals("跌水")){
                textView.setText(R.string.dieshui);
            }else if (type.equals("消力池")){
                textView.setText(R.string.xiaolichi);
            }else if (type.equals("护坦")){
                textView.setText(R.string.hutan);
            }else if (type.equals("海漫")){
                textView.setText(R.string.haiman);
            }else if (type.equals("渡槽")){
                textView.setText(R.string.ducao);
            }else if (type.equals("涵洞")){
                textView.setText(R.string.handong);
            }else if (type.equals("隧洞")){
                textView.setText(R.string.suidong);
            }else if (type.equals("农口")){
                textView.setText(R.string.nongkou);
            }else if (type.equals("斗门")){
                textView.setText(R.string.doumen);
            }else if (type.equals("公路桥")){
                textView.setText(R.string.gongluqiao);
            }else if (type.equals("车便桥")){
                textView.setText(R.string.chebianqiao);
            }else if (type.equals("各级渠道")){
                textView.setText(R.string.gejiqudao);
            }else if (type.equals("检查井")){
                textView.setText(R.string.jianchajing);
            }else if (type.equals("分水井")){
                textView.setText(R.string.fenshuijing);
            }else if (type.equals("供水井")){
                textView.setText(R.string.gongshuijing);
            }else if (type.equals("减压井")){
                textView.setText(R.string.jianyajing);
            }else if (type.equals("减压池")){
                textView.setText(R.string.jianyachi);
            }else if (type.equals("排气井")){
                textView.setText(R.string.paiqijing);
            }else if (type.equals("放水井")){
                textView.setText(R.string.fangshuijing);
            }else if (type.equals("蓄水池")){
                textView.setText(R.string.xushuichi);
            }else if (type.equals("各级管道")){
                textView.setText(R.string.gejiguandao);
            }else if (type.equals("排洪渠")){
                textView.setText(R.string.paihongqu);
            }else if (type.equals("防洪堤")){
                textView.setText(R.string.fanghongdi);
            }else if (type.equals("挡墙")){
                textView.setText(R.string.dangqiang);
            }else if (type.equals("淤地坝")){
                textView.setText(R.string.yudiba);
            }else if (type.equals("谷坊")){
                textView.setText(R.string.gufang);
            }else if (type.equals("泵站")){
                textView.setText(R.string.bengzhan);
            }else if (type.equals("电站厂房")){
                textView.setText(R.string.dianzhanchangfang);
            }else if (type.equals("地质点")){
                textView.setText(R.string.dizhidian);
            }else if (type.equals("其他")){
                textView.setText(R.string.qita);
            }else if (type.equals("林地")){
                textView.setText(R.string.lindi);
            }else if (type.equals("耕地")){
                textView.setText(R.string.gengdi);
            }else if (type.equals("草地")){
                textView.setText(R.string.caodi);
            }else if (type.equals("居民区")){
                textView.setText(R.string.juminqu);
            }else if (type.equals("工矿区")){
                textView.setText(R.string.gongkuangqu);
            }else if (type.equals("电力")){
                textView.setText(R.string.dianli);
            }else if (type.equals("次级交通")){
                textView.setText(R.string.cijijiaotong);
            }else if (type.equals("河床")){
                textView.setText(R.string.hechuang);
            }else if (type.equals("水面")){
                textView.setText(R.string.shuimian);
            }else if (type.equals("水位")){
                textView.setText(R.string.shuiwei);
            }else if (type.equals("水文")){
                textView.setText(R.string.shuiwen);
            }else if (type.equals("雨量")){
                textView.setText(R.string.yuliang);
            }else if (type.equals("水质")){
                textView.setText(R.string.shuizhi);
            }else if (type.equals("水域")){
                textView.setText(R.string.shuiyu);
            }else if (type.equals("保护范围")){
                textView.setText(R.string.baohufanwei);
            }else if (type.equals("灌溉范围")){
                textView.setText(R.string.guangaifanwei);
            }else if (type.equals("供水区域")){
                textView.setText(R.string.gongshuifanwei);
            }else if (type.equals("治理范围")){
                textView.setText(R.string.zhilifanwei);
            } else {
                // Unmatched names get the literal "点" here, where initLoftImage uses "线". The
                // fallback text therefore shows which of the two methods drew an unknown type.
                textView.setText("点");
            }
        } catch (Exception e) {
            // The printout is the only sign of the failure; the caller receives an ordinary
            // descriptor and cannot tell that the label lookup threw.
            System.out.println(e.toString());
        }
        // This line runs after the try block in every case, so this method returns a descriptor
        // even when the lookup failed.
        return BitmapDescriptorFactory.fromBitmap(getViewBitmap(view));
    }

    /**
     * Renders a detached view into a bitmap through the view drawing cache, and both label methods
     * depend on it. The view must hold all its content before the call, because measuring and
     * layout happen here.
     */
    private Bitmap getViewBitmap(View addViewContent) {

        // Turns on the drawing cache that buildDrawingCache and getDrawingCache below work with.
        addViewContent.setDrawingCacheEnabled(true);

        // A size of 0 with mode UNSPECIFIED puts no limit on either dimension, so the view reports
        // the width and height its content asks for. A longer label or a larger text size
        // therefore gives a larger measured size.
        addViewContent.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        // Laying out at the origin with exactly the measured size gives the view real bounds. A
        // view inflated without a parent has zero width and height until this is done, leaving
        // nothing to draw into the cache.
        addViewContent.layout(0, 0, addViewContent.getMeasuredWidth(),
                addViewContent.getMeasuredHeight());

        // Draws the now-sized view into its cache bitmap; this must come after layout so the cache
        // has the measured dimensions.
        addViewContent.buildDrawingCache();
        // This bitmap is held by the view's drawing cache, not by this method.
        Bitmap cacheBitmap = addViewContent.getDrawingCache();
        // The cache bitmap is passed through Bitmap.createBitmap, and that result, not the cache
        // object itself, is what the label methods hand to BitmapDescriptorFactory.
        Bitmap bitmap = Bitmap.createBitmap(cacheBitmap);

        return bitmap;
    }

    //获取类型名称对应的字符串资源，未匹配时为空字符串资源
    public int getBuildImage(String type) {
        // This is the default when nothing matches, so callers always get a string resource ID
        // back. They can compare the result with R.string.empty to detect an unknown type.
        int stringRes = R.string.empty;
        // Mirrors the keys and resources of initBuildFontImage without building any view, for
        // callers that only need the label; e.g. getBuildImage("泵站") returns R.string.bengzhan. A
        // null type throws NullPointerException, because no try block guards the equals calls.
        if (type.equals("泉室")) {
            stringRes = R.string.quanshi;
        }else if (type.equals("截水廊道")){
            stringRes = R.string.jieshuilangdao;
        }else if (type.equals("大口井")){
            stringRes = R.string.dakoujing;
        }else if (type.equals("土井")){
            stringRes = R.string.tujing;
        }else if (type.equals("机井")){
            stringRes = R.string.jijing;
        }else if (type.equals("涝池")){
            stringRes = R.string.laochi;
        }else if (type.equals("闸")){
            stringRes = R.string.zha;
        }else if (type.equals("倒虹吸")){
            stringRes = R.string.daohongxi;
        }else if (type.equals("跌水")){
            stringRes = R.string.dieshui;
        }else if (type.equals("消力池")){
            stringRes = R.string.xiaolichi;
        }else if (type.equals("护坦")){
            stringRes = R.string.hutan;
        }else if (type.equals("海漫")){
            stringRes = R.string.haiman;
        }else if (type.equals("渡槽")){
            stringRes = R.string.ducao;
        }else if (type.equals("涵洞")){
            stringRes = R.string.handong;
        }else if (type.equals("隧洞")){
            stringRes = R.string.suidong;
        }else if (type.equals("农口")){
            stringRes = R.string.nongkou;
        }else if (type.equals("斗门")){
            stringRes = R.string.doumen;
        }else if (type.equals("公路桥")){
            stringRes = R.string.gongluqiao;
        }else if (type.equals("车便桥")){
            stringRes = R.string.chebianqiao;
        }else if (type.equals("各级渠道")){
            stringRes = R.string.gejiqudao;
        }else if (type.equals("检查井")){
            stringRes = R.string.jianchajing;
        }else if (type.equals("分水井")){
            stringRes = R.string.fenshuijing;
        }else if (type.equals("供水井")){
            stringRes = R.string.gongshuijing;
        }else if (type.equals("减压井")){
            stringRes = R.string.jianyajing;
        }else if (type.equals("减压池")){
            stringRes = R.string.jianyachi;
        }else if (type.equals("排气井")){
            stringRes = R.string.paiqijing;
        }else if (type.equals("放水井")){
            stringRes = R.string.fangshuijing;
        }else if (type.equals("蓄水池")){
            stringRes = R.string.xushuichi;
        }else if (type.equals("各级管道")){
            stringRes = R.string.gejiguandao;
        }else if (type.equals("排洪渠")){
            stringRes = R.string.paihongqu;
        }else if (type.equals("防洪堤")){
            stringRes = R.string.fanghongdi;
        }else if (type.equals("挡墙")){
            stringRes = R.string.dangqiang;
        }else if (type.equals("淤地坝")){
            stringRes = R.string.yudiba;
        }else if (type.equals("谷坊")){
            stringRes = R.string.gufang;
        }else if (type.equals("泵站")){
            stringRes = R.string.bengzhan;
        }else if (type.equals("电站厂房")){
            stringRes = R.string.dianzhanchangfang;
        }else if (type.equals("地质点")){
            stringRes = R.string.dizhidian;
        }else if (type.equals("其他")){
            stringRes = R.string.qita;
        }else if (type.equals("林地")){
            stringRes = R.string.lindi;
        }else if (type.equals("耕地")){
            stringRes = R.string.gengdi;
        }else if (type.equals("草地")){
            stringRes = R.string.caodi;
        }else if (type.equals("居民区")){
            stringRes = R.string.juminqu;
        }else if (type.equals("工矿区")){
            stringRes = R.string.gongkuangqu;
        }else if (type.equals("电力")){
            stringRes = R.string.dianli;
        }else if (type.equals("次级交通")){
            stringRes = R.string.cijijiaotong;
        }else if (type.equals("河床")){
            stringRes = R.string.hechuang;
        }else if (type.equals("水面")){
            stringRes = R.string.shuimian;
        }else if (type.equals("水位")){
            stringRes = R.string.shuiwei;
        }else if (type.equals("水文")){
            stringRes = R.string.shuiwen;
        }else if (type.equals("雨量")){
            stringRes = R.string.yuliang;
        }else if (type.equals("水质")){
            stringRes = R.string.shuizhi;
        }else if (type.equals("水域")){
            stringRes = R.string.shuiyu;
        }else if (type.equals("保护范围")){
            stringRes = R.string.baohufanwei;
        }else if (type.equals("灌溉范围")){
            stringRes = R.string.guangaifanwei;
        }else if (type.equals("供水区域")){
            stringRes = R.string.gongshuifanwei;
        }else if (type.equals("治理范围")){
            stringRes = R.string.zhilifanwei;
        }
        // Returns the resource ID, not text; turning it into a string is left to the receiver,
        // e.g. through getString on a Context.
        return stringRes;


    }

    /**
     * 绘制图标
     */
    public Bitmap initInterestImage(String interestTypeName) {
        // The Resources object is looked up once and reused by whichever branch matches.
        Resources res = context.getResources();
        // This stays null for any name not listed below, so callers must check the result before
        // drawing it.
        Bitmap interestImage = null;
        // Each match decodes a new Bitmap from the mipmap resource at call time, and nothing is
        // cached, so repeated calls for the same name decode again. A null name throws
        // NullPointerException on this first equals call.
        if (interestTypeName.equals("招投标代理机构")) {
            interestImage = BitmapFactory.decodeResource(res, R.mipmap.ztbdl);
        } else if (interestTypeName.equals("设计单位")) {
            interestImage = BitmapFactory.decodeResource(res, R.mipmap.sjdw);
        } else if (interestTypeName.equals("监理单位")) {
            interestImage = BitmapFactory.decodeResource(res, R.mipmap.jldw);
        } else if (interestTypeName.equals("施工单位")) {
            interestImage = BitmapFactory.decodeResource(res, R.mipmap.sgdw);
        } else if (interestTypeName.equals("质检单位")) {
            interestImage = BitmapFactory.decodeResource(res, R.mipmap.zjdw);
        } else if (interestTypeName.equals("运营单位")) {
            interestImage = BitmapFactory.decodeResource(res, R.mipmap.yydw);
        } else if (interestTypeName.equals("生态水利服务商")) {
            interestImage = BitmapFactory.decodeResource(res, R.mipmap.stsl);
        } else if (interestTypeName.equals("节水灌溉服务商")) {
            interestImage = BitmapFactory.decodeResource(res, R.mipmap.jsgg);
        } else if (interestTypeName.equals("地理信息勘测服务商")) {
            interestImage = BitmapFactory.decodeResource(res, R.mipmap.dlxxkc);
        } else if (interestTypeName.equals("水利信息化服务商")) {
            interestImage = BitmapFactory.decodeResource(res, R.mipmap.slxxh);
        } else if (interestTypeName.equals("建筑工业化服务商")) {
            interestImage = BitmapFactory.decodeResource(res, R.mipmap.jzgyh);
        }
        // Returns either a freshly decoded bitmap for one of the eleven listed names or null.
        return interestImage;
    }

    //获取设施类别图标
    public Drawable getBuildDrawable(String key) {
        // The default icon is loaded before any matching, so an unrecognized key, including an
        // empty string, returns this drawable rather than null. A null key throws
        // NullPointerException at the first equals.
        Drawable drawable = context.getResources().getDrawable(R.mipmap.iconqs);
        // This key resolves to the same icon as the default above.
        if (key.equals("泉室")) {
            drawable = context.getResources().getDrawable(R.mipmap.iconqs);
        } else if (key.equals("一级保护")) {
            drawable = context.getResources().getDrawable(R.mipmap.one_water_resource);
        } else if (key.equals("二级保护")) {
            drawable = context.getResources().getDrawable(R.mipmap.two_water_resource);
        } else if (key.equals("AgriculturalWaterArea")) {
            // Keys here mix Chinese type names with English identifiers such as
            // "AgriculturalWaterArea" and "transitionRegion". Matching is exact and
            // case-sensitive, so "TransitionRegion" gets the default iconqs.
            drawable = context.getResources().getDrawable(R.mipmap.farm_water);
        } else if (key.equals("SewageControlArea")) {
            drawable = context.getResources().getDrawable(R.mipmap.sewage);
        } else if (key.equals("LandscapeEntertainment")) {
            drawable = context.getResources().getDrawable(R.mipmap.entert);
        } else if (key.equals("IndustrialWaterArea")) {
            drawable = context.getResources().getDrawable(R.mipmap.industrial);
        } else if (key.equals("DrinkingWaterSourceArea")) {
            drawable = context.getResources().getDrawable(R.mipmap.drinkin);
        } else if (key.equals("transitionRegion")) {
            drawable = context.getResources().getDrawable(R.mipmap.excessive);
        } else if (key.equals("DevelopmentUtilizationZone")) {
            drawable = context.getResources().getDrawable(R.mipmap.exploit_utilize_icon);
        } else if (key.equals("Reserve")) {
            drawable = context.getResources().getDrawable(R.mipmap.project_area);
        } else if (key.equals("国控")) {
            drawable = context.getResources().getDrawable(R.mipmap.gkdm);
        } else if (key.equals("省控")) {
            drawable = context.getResources().getDrawable(R.mipmap.skdm);
        } else if (key.equals("市控")) {
            drawable = context.getResources().getDrawable(R.mipmap.shikdm);
        } else if (key.equals("水源地")) {
            drawable = context.getResources().getDrawable(R.mipmap.yysyd_warning);
        } else if (key.equals("水位")) {
            drawable = context.getResources().getDrawable(R.mipmap.shuiwei);
        } else if (key.equals("排污口")) {
            drawable = context.getResources().getDrawable(R.mipmap.pwk);
        } else if (key.equals("截水廊道")) {
            drawable = context.getResources().getDrawable(R.mipmap.iconjsld);
        } else if (key.equals("水质")) {
            drawable = context.getResources().getDrawable(R.mipmap.iconsz);
        } else if (key.equals("大口井")) {
            drawable = context.getResources().getDrawable(R.mipmap.icondkj);
        } else if (key.equals("流速仪")) {
            // Keys such as "流速仪", "水位计" and "摄像头" exist only in this method. The label methods
            // have no branch for them, so initBuildFontImage would draw its "点" fallback for the
            // same name.
            drawable = context.getResources().getDrawable(R.mipmap.liusuyi);
        } else if (key.equals("闸门")) {
            drawable = context.getResources().getDrawable(R.mipmap.zhaimen);
        } else if (key.equals("水位计")) {
            drawable = context.getResources().getDrawable(R.mipmap.shuiweiji);
        } else if (key.equals("摄像头")) {
            drawable = context.getResources().getDrawable(R.mipmap.shexiangtou);
        } else if (key.equals("土井")) {
            drawable = context.getResources().getDrawable(R.mipmap.icontj);
        } else if (key.equals("机井")) {
            drawable = context.getResources().getDrawable(R.mipmap.iconjj);
        } else if (key.equals("涝池")) {
            drawable = context.getResources().getDrawable(R.mipmap.iconlc);
        } else if (key.equals("铺盖")) {
            drawable = context.getResources().getDrawable(R.mipmap.iconpg);
        } else if (key.equals("水闸")) {
            // The key set differs from the label methods. "闸" is not listed here while "水闸" and
            // "闸门" are, so getBuildDrawable("闸") returns the default iconqs even though
            // initBuildFontImage("闸") finds a label.
            drawable = context.getResources().getDrawable(R.mipmap.iconzha);
        } else if (key.equals("倒虹吸")) {
            drawable = context.getResources().getDrawable(R.mipmap.icondhx);
        } else if (key.equals("跌水")) {
            drawable = context.getResources().getDrawable(R.mipmap.iconds);
        } else if (key.equals("消力池")) {
            drawable = context.getResources().getDrawable(R.mipmap.iconxlc);
        } else if (key.equals("护坦")) {
            drawable = context.getResources().getDrawable(R.mipmap.iconht);
        } else if (key.equals("海漫")) {
            drawable = context.getResources().getDrawable(R.mipmap.iconhm);
        } else if (key.equals("陡坡")) {
            drawable = context.getResources().getDrawable(R.mipmap.icondp);
        } else if (key.equals("渡槽")) {
            drawable = context.getResources().getDrawable(R.mipmap.icondc);
        } else if (key.equals("涵洞")) {
            drawable = context.getResources().getDrawable(R.mipmap.iconhd);
        } else if (key.equals("隧洞")) {
            drawable = context.getResources().getDrawable(R.mipmap.iconsd);
        } else if (key.equals("农口")) {
            drawable = context.getResources().getDrawable(R.mipmap.iconnk);
        } else if (key.equals("斗门")) {
            drawable = context.getResources().getDrawable(R.mipmap.icondm);
        } else if (key.equals("公路桥")) {
            drawable = context.getResources().getDrawable(R.mipmap.iconglq);
        } else if (key.equals("车便桥")) {
            drawable = context.getResources().getDrawable(R.mipmap.iconcbq);
        } else if (key.equals("各级渠道")) {
            drawable = context.getResources().getDrawable(R.mipmap.icongjqd);
        } else if (key.equals("检查井")) {
            drawable = context.getResources().getDrawable(R.mipmap.iconjcj);
        } else if (key.equals("分水井")) {
            drawable = context.getResources().getDrawable(R.mipmap.iconfsj);
        } else if (key.equals("供水井")) {
            drawable = context.getResources().getDrawable(R.mipmap.icongsj);
        } else if (key.equals("减压井")) {
            drawable = context.getResources().getDrawable(R.mipmap.iconjyj);
        } else if (key.equals("放空井")) {
            drawable = context.getResources().getDrawable(R.mipmap.iconfkj);
        } else if (key.equals("排气井")) {
            drawable = context.getResources().getDrawable(R.mipmap.iconpqj);
        } else if (key.equals("水表井")) {
            drawable = context.getResources().getDrawable(R.mipmap.iconsbj);
        } else if (key.equals("放水井")) {
            drawable = context.getResources().getDrawable(R.mipmap.iconfasj);
        } else if (key.equals("管井")) {
            drawable = context.getResources().getDrawable(R.mipmap.icongj);
        } else if (key.equals("减压池")) {
            drawable = context.getResources().getDrawable(R.mipmap.iconjyc);
        } else if (key.equals("蓄水池")) {
            drawable = context.getResources().getDrawable(R.mipmap.iconxsc);
        } else if (key.equals("各级管道")) {
            drawable = context.getResources().getDrawable(R.mipmap.icongjgd);
        } else if (key.equals("防洪堤")) {
            drawable = context.getResources().getDrawable(R.mipmap.iconfhd);
        } else if (key.equals("排洪渠")) {
            drawable = context.getResources().getDrawable(R.mipmap.iconphq);
        } else if (key.equals("挡墙")) {
            drawable = context.getResources().getDrawable(R.mipmap.icondq);
        } else if (key.equals("淤地坝")) {
            drawable = context.getResources().getDrawable(R.mipmap.iconydb);
        } else if (key.equals("谷坊")) {
            drawable = context.getResources().getDrawable(R.mipmap.icongf);
        } else if (key.equals("溢洪道")) {
            drawable = context.getResources().getDrawable(R.mipmap.iconyhd);
        } else if (key.equals("滴灌")) {
            drawable = context.getResources().getDrawable(R.mipmap.icondg);
        } else if (key.equals("喷头")) {
            drawable = context.getResources().getDrawable(R.mipmap.iconpt);
        } else if (key.equals("界桩")) {
            drawable = context.getResources().getDrawable(R.mipmap.jiezhuang);
        } else if (key.equals("标示牌")) {
            drawable = context.getResources().getDrawable(R.mipmap.biaoshipai);
        } else if (key.equals("给水栓")) {
            drawable = context.getResources().getDrawable(R.mipmap.icongss);
        } else if (key.equals("施肥设施")) {
            drawable = context.getResources().getDrawable(R.mipmap.iconsfss);
        } else if (key.equals("过滤系统")) {
            drawable = context.getResources().getDrawable(R.mipmap.iconglxt);
        } else if (key.equals("泵站")) {
            drawable = context.getResources().getDrawable(R.mipmap.iconbz);
        } else if (key.equals("电站厂房")) {
            drawable = context.getResources().getDrawable(R.mipmap.icondzcf);
        } else if (key.equals("地质点")) {
            drawable = context.getResources().getDrawable(R.mipmap.icondzd);
        } else if (key.equals("其他")) {
            // "其他" maps explicitly to iconqt, not to the iconqs default, so an unknown key and
            // "其他" show different icons.
            drawable = context.getResources().getDrawable(R.mipmap.iconqt);
        } else if (key.equals("林地")) {
            drawable = context.getResources().getDrawable(R.mipmap.iconld);
        } else if (key.equals("耕地")) {
            drawable = context.getResources().getDrawable(R.mipmap.icongd);
        } else if (key.equals("草地")) {
            drawable = context.getResources().getDrawable(R.mipmap.iconcd);
        } else if (key.equals("居民区")) {
            drawable = context.getResources().getDrawable(R.mipmap.iconjmq);
        } else if (key.equals("工矿区")) {
            drawable = context.getResources().getDrawable(R.mipmap.icongkq);
        } else if (key.equals("电力")) {
            drawable = context.getResources().getDrawable(R.mipmap.icondl);
        } else if (key.equals("次级交通")) {
            drawable = context.getResources().getDrawable(R.mipmap.iconcjjt);
        } else if (key.equals("河床")) {
            drawable = context.getResources().getDrawable(R.mipmap.iconhc);
        } else if (key.equals("水面")) {
            drawable = context.getResources().getDrawable(R.mipmap.iconsm);
        } else if (key.equals("取水口")) {
            drawable = context.getResources().getDrawable(R.mipmap.iconqsk);
        } else if (key.equals("公共线面")) {
            drawable = context.getResources().getDrawable(R.mipmap.iconggxm);
        } else if (key.equals("灌溉范围")) {
            drawable = context.getResources().getDrawable(R.mipmap.iconggfw);
        } else if (key.equals("保护范围")) {
            drawable = context.getResources().getDrawable(R.mipmap.iconbhfw);
        } else if (key.equals("供水区域")) {
            drawable = context.getResources().getDrawable(R.mipmap.icongsqy);
        } else if (key.equals("治理范围")) {
            drawable = context.getResources().getDrawable(R.mipmap.iconzlfw);
        } else if (key.equals("库区淹没范围")) {
            drawable = context.getResources().getDrawable(R.mipmap.iconkqymfw);
        } else if (key.equals("灌溉范围面")) {
            // A trailing "面" selects a separate area-style image: "灌溉范围" gives iconggfw but
            // "灌溉范围面" gives areaggfw. Callers must pass the suffixed key to get the area variant.
            drawable = context.getResources().getDrawable(R.mipmap.areaggfw);
        } else if (key.equals("供水区域面")) {
            drawable = context.getResources().getDrawable(R.mipmap.areagsqy);
        } else if (key.equals("保护范围面")) {
            drawable = context.getResources().getDrawable(R.mipmap.areabhfw);
        } else if (key.equals("治理范围面")) {
            drawable = context.getResources().getDrawable(R.mipmap.areazlfw);
        } else if (key.equals("库区淹没范围面")) {
            drawable = context.getResources().getDrawable(R.mipmap.areakqymfw);
        } else if (key.equals("水域面")) {
            drawable = context.getResources().getDrawable(R.mipmap.areasy);
        } else if (key.equals("供水干管线")) {
            // Likewise, a trailing "线" picks line images: "供水干管线" gives gongshgg, and plain "倒虹吸"
            // gives icondhx while "倒虹吸线" gives daohx.
            drawable = context.getResources().getDrawable(R.mipmap.gongshgg);
        } else if (key.equals("供水支管线")) {
            drawable = context.getResources().getDrawable(R.mipmap.gongshzhg);
        } else if (key.equals("供水斗管线")) {
            drawable = context.getResources().getDrawable(R.mipmap.gongshdg);
        } else if (key.equals("排水干管线")) {
            drawable = context.getResources().getDrawable(R.mipmap.paishgg);
        } else if (key.equals("排水支管线")) {
            drawable = context.getResources().getDrawable(R.mipmap.paishzhg);
        } else if (key.equals("排水斗管线")) {
            drawable = context.getResources().getDrawable(R.mipmap.paishdg);
        } else if (key.equals("供水干渠线")) {
            drawable = context.getResources().getDrawable(R.mipmap.gongshgq);
        } else if (key.equals("供水支渠线")) {
            drawable = context.getResources().getDrawable(R.mipmap.gongshzhq);
        } else if (key.equals("供水斗渠线")) {
            drawable = context.getResources().getDrawable(R.mipmap.gongshdq);
        } else if (key.equals("排水干渠线")) {
            drawable = context.getResources().getDrawable(R.mipmap.paishgq);
        } else if (key.equals("排水支渠线")) {
            drawable = context.getResources().getDrawable(R.mipmap.paishzhq);
        } else if (key.equals("排水斗渠线")) {
            drawable = context.getResources().getDrawable(R.mipmap.paishdq);
        } else if (key.equals("倒虹吸线")) {
            drawable = context.getResources().getDrawable(R.mipmap.daohx);
        } else if (key.equals("涵洞线")) {
            drawable = context.getResources().getDrawable(R.mipmap.hand);
        } else if (key.equals("防洪堤线")) {
            drawable = context.getResources().getDrawable(R.mipmap.fanghd);
        } else if (key.equals("排洪渠线")) {
            drawable = context.getResources().getDrawable(R.mipmap.paihq);
        } else if (key.equals("挡墙线")) {
            drawable = context.getResources().getDrawable(R.mipmap.dangq);
        } else if (key.equals("普通点线")) {
            drawable = context.getResources().getDrawable(R.mipmap.point);
        } else if (key.equals("公共线面线")) {
            drawable = context.getResources().getDrawable(R.mipmap.gonggxm);
        } else if ( key.equals("人畜饮水工程")) {
            // Project category keys come last in the chain; for example, "人畜饮水工程" resolves to
            // ry_new01 and "供水保障工程" to gs_new01.
            drawable = context.getResources().getDrawable(R.mipmap.ry_new01);
        } else if (key.equals("灌溉工程")) {
            drawable = context.getResources().getDrawable(R.mipmap.gg_new01);
        } else if (key.equals("防洪减灾工程")) {
            drawable = context.getResources().getDrawable(R.mipmap.fh_new01);
        } else if (key.equals("水土保持工程")) {
            drawable = context.getResources().getDrawable(R.mipmap.st_new01);
        } else if (key.equals("农村小水电工程")) {
            drawable = context.getResources().getDrawable(R.mipmap.xsd_new01);
        }else if (key.equals("供水保障工程")) {
            drawable = context.getResources().getDrawable(R.mipmap.gs_new01);
        }

        // Nothing is stored in the class between calls; the caller gets whatever Resources returns
        // for the chosen ID, or the iconqs default when no key matched.
        return drawable;

    }

}
