/*
 * Defines a mutable display entry and several static factories that return fixed, hard-coded lists
 * of such entries. An entry can hold a title, an image URL, an optional second title, a nested
 * list of DataModel items, and two int values called check and uncheck. Each of the four
 * constructors fills a different subset of these fields and leaves the rest at Java defaults: null
 * for references and 0 for ints. Every factory builds a brand-new ArrayList on each call using
 * only the (String, String) constructor, so callers may sort, trim or edit the result without
 * affecting later calls. The class keeps no static or shared state.
 */
package com.zenreria.zdzq.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Every field is public and non-final, so any code holding an instance can overwrite it after
 * construction. No constructor checks its arguments, so a null passed in is stored as null.
 */
public class BtnModel {

    /**
     * Only the String-based constructors set img, and only the three-argument constructor sets
     * title2. On an entry made by any other constructor these stay null, so callers that read them
     * must handle null.
     */
    public String title,img,title2;
    /**
     * Only the (String, List) constructor sets this field. It keeps the exact reference it is
     * given, so later changes to that list through another reference also show up through this
     * field.
     */
    public List<DataModel> data;
    /**
     * Only the (int, int) constructor sets these. Every other constructor leaves both at 0, so 0
     * cannot tell "set to zero" apart from "never set".
     */
    public int check,uncheck;

    /**
     * Sets only the two int fields. title, img, title2 and data all remain null on an entry built
     * this way.
     */
    public BtnModel(int check, int uncheck) {
        this.check = check;
        this.uncheck = uncheck;
    }

    /**
     * Every static factory in this class uses this constructor. Entries it creates have title and
     * img set, title2 and data null, and check and uncheck at 0.
     */
    public BtnModel(String name, String imgs) {
        this.title = name;
        this.img = imgs;
    }
    /**
     * The image URL is the third argument here but the second in the two-String constructor. All
     * three parameters are Strings, so passing them in the wrong order still compiles and silently
     * stores the URL as title2.
     */
    public BtnModel(String name,String title2, String imgs) {
        this.title = name;
        this.title2 = title2;
        this.img = imgs;
    }

    /**
     * A literal null as the second argument matches both this constructor and the (String, String)
     * one, so Java rejects the call as ambiguous. A cast such as (List<DataModel>) null picks this
     * overload.
     */
    public BtnModel(String name, List<DataModel> data) {
        this.title = name;
        this.data = data;
    }

    /**
     * Returns 21 entries in insertion order, and each one has a non-empty title. For example,
     * getManHua().get(0) is the first entry added below, get(20) is the last, and get(21) throws
     * IndexOutOfBoundsException.
     */
    public static ArrayList<BtnModel> getManHua(){
        // A new list is created on each call, so removing or reordering items in one result never
        // changes what the next call returns.
        ArrayList<BtnModel> list = new ArrayList<>();
        list.add(new BtnModel("动漫少女", "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fsafe-img.xhscdn.com%2Fbw1%2F14fcb22d-4779-4987-aab9-f2b0df884f58%3FimageView2%2F2%2Fw%2F1080%2Fformat%2Fjpg&refer=http%3A%2F%2Fsafe-img.xhscdn.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1696738046&t=c81f97ab39327544c242a5ba74ca9a4e"));
        list.add(new BtnModel("意境动漫美女", "https://img2.baidu.com/it/u=3201546267,2139828927&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=889"));
        list.add(new BtnModel("帅哥 动漫 男生  黑白", "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fb-ssl.duitang.com%2Fuploads%2Fitem%2F201803%2F19%2F20180319214726_qgbfl.jpg&refer=http%3A%2F%2Fb-ssl.duitang.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1696738116&t=a341ae8ad87d04b92e2acfb39301694c"));
        list.add(new BtnModel("卡通动漫美少女", "https://img2.baidu.com/it/u=3486666453,2411538019&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=889"));
        list.add(new BtnModel("系二次元动漫美女", "https://img1.baidu.com/it/u=396106847,3229351544&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=889"));
        list.add(new BtnModel("卡通动漫二次元人物", "https://img0.baidu.com/it/u=2163114862,2407334312&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=1082"));
        list.add(new BtnModel("初音未来", "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fc-ssl.duitang.com%2Fuploads%2Fblog%2F202102%2F25%2F20210225231919_3f083.jpeg&refer=http%3A%2F%2Fc-ssl.duitang.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1696738222&t=186f3aff36ba1e2fc7b793fcd358cb7f"));
        list.add(new BtnModel("插画", "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fc-ssl.duitang.com%2Fuploads%2Fitem%2F202001%2F04%2F20200104235008_jYB8E.jpeg&refer=http%3A%2F%2Fc-ssl.duitang.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1696738251&t=ec75698ea352fad0c3a71c10ab0fa894"));
        list.add(new BtnModel("动漫", "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fc-ssl.duitang.com%2Fuploads%2Fitem%2F202003%2F10%2F20200310142659_gyeeu.thumb.1000_0.jpg&refer=http%3A%2F%2Fc-ssl.duitang.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1696738309&t=b1198d03f907ea58ac00d5a350feaa00"));
        list.add(new BtnModel("漫画头像", "https://img0.baidu.com/it/u=13133309,298425489&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=666"));
        list.add(new BtnModel("自带仙气的古风人物", "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fsafe-img.xhscdn.com%2Fbw1%2F463d7593-3e1b-45ce-b2cf-998e5629e931%3FimageView2%2F2%2Fw%2F1080%2Fformat%2Fjpg&refer=http%3A%2F%2Fsafe-img.xhscdn.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1696738481&t=75f0c11f4381e36b3113e0a5cf207aeb"));
        list.add(new BtnModel("唯美古风手绘动漫", "https://n.sinaimg.cn/sinacn/w640h1093/20180304/3add-fxipenm6851440.jpg"));
        list.add(new BtnModel("人物绘画,古风二次元动漫", "https://pics2.baidu.com/feed/8326cffc1e178a821ecb1da515b05288a877e87d.jpeg?token=0d319b11a2da26c48f62479abfe16987&s=34F15397475373D4DA3C95DB030010A3"));
        list.add(new BtnModel("古风-女娲", "https://5b0988e595225.cdn.sohucs.com/images/20190919/c2cc6fc8bde941cab51a53c6d894ad68.jpeg"));
        list.add(new BtnModel("可爱唯美的动漫人物", "https://nimg.ws.126.net/?url=http%3A%2F%2Fdingyue.ws.126.net%2F2021%2F1023%2F281f6117j00r1e4tt0021c000hs00lcc.jpg&thumbnail=660x2147483647&quality=80&type=jpg"));
        list.add(new BtnModel("唯美萌妹美少女漫画", "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fsafe-img.xhscdn.com%2Fbw1%2F0aa590c8-91cc-4ffd-ad0a-3904121588de%3FimageView2%2F2%2Fw%2F1080%2Fformat%2Fjpg&refer=http%3A%2F%2Fsafe-img.xhscdn.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1696738662&t=b9d094969fbff1184ae78240fecac7bf"));
        list.add(new BtnModel("人物绘画,唯美系动漫插画,超美腻", "https://pics1.baidu.com/feed/a08b87d6277f9e2f5c6fea84809bb221b999f311.jpeg?token=dfe55a800b187d05155c65f39e246891&s=BDB20B9C534376E42C0850FD03001022"));
        list.add(new BtnModel("动漫人物绘画,画风唯美精致", "https://pics4.baidu.com/feed/7c1ed21b0ef41bd59a6857905b808bcc39db3d7f.jpeg?token=68c59d215deae6b84d27c2d3f234b175"));
        list.add(new BtnModel("二次元,动漫,女生,头像,卡通,插画", "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fc-ssl.duitang.com%2Fuploads%2Fitem%2F201612%2F03%2F20161203183250_NjsEa.thumb.1000_0.jpeg&refer=http%3A%2F%2Fc-ssl.duitang.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1696738795&t=f47382a47b76aca344d69733c6cebfee"));
        list.add(new BtnModel("唯美卡通人物插画,画面清新,富有通透性", "https://pics2.baidu.com/feed/fd039245d688d43ff1c8e127f2f3571c0cf43bf2.jpeg?token=6ba37d7f8999d7b70fef0d5d856256fa"));
        list.add(new BtnModel("古风圈手绘插画动漫", "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fc-ssl.duitang.com%2Fuploads%2Fitem%2F201801%2F20%2F20180120224429_Pvuyx.jpeg&refer=http%3A%2F%2Fc-ssl.duitang.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1696738867&t=a1ff1dba3649daeee85f63e96435c0bc"));
        // The caller owns the returned list. Nothing in this class keeps a reference to it.
        return list;
    }
    /**
     * Returns 10 entries in insertion order. Every title here is the empty string rather than
     * null, so a null check on title passes and a displayed title shows no text.
     */
    public static ArrayList<BtnModel> getManHuam(){
        ArrayList<BtnModel> list = new ArrayList<>();
        // title is "" on this entry and the nine after it, so code that tells entries apart must
        // use img.
        list.add(new BtnModel("", "https://img2.baidu.com/it/u=1972168203,292039831&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"));
        list.add(new BtnModel("", "https://img1.baidu.com/it/u=2385119642,2344606824&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=707"));
        list.add(new BtnModel("", "https://img1.baidu.com/it/u=3318114677,1529007199&fm=253&fmt=auto&app=138&f=JPEG?w=203&h=300"));
        list.add(new BtnModel("", "https://img1.baidu.com/it/u=1871062476,1889498870&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=707"));
        list.add(new BtnModel("", "https://img2.baidu.com/it/u=1433157585,2394341330&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=504"));
        list.add(new BtnModel("", "https://img1.baidu.com/it/u=2926316326,146581208&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"));
        list.add(new BtnModel("", "https://img1.baidu.com/it/u=1254519742,1597573601&fm=253&fmt=auto&app=138&f=JPEG?w=282&h=500"));
        list.add(new BtnModel("", "https://img1.baidu.com/it/u=1483802759,3634118048&fm=253&fmt=auto&app=138&f=JPEG?w=300&h=300"));
        list.add(new BtnModel("", "https://img1.baidu.com/it/u=2883888354,1190590067&fm=253&fmt=auto?w=130&h=170"));
        list.add(new BtnModel("", "https://img0.baidu.com/it/u=1822888737,197106370&fm=253&fmt=auto&app=138&f=JPEG?w=380&h=304"));
        return list;
    }
    /**
     * Returns 12 entries in insertion order. Each has an empty-string title and an image URL, with
     * title2 and data left null. Valid indices run from 0 to 11.
     */
    public static ArrayList<BtnModel> getManHuanc(){
        ArrayList<BtnModel> list = new ArrayList<>();
        // Indices in the returned list follow the order of these add calls. Moving a line changes
        // which image a caller gets at a given position.
        list.add(new BtnModel("", "https://img2.baidu.com/it/u=1843505680,2374026142&fm=253&fmt=auto&app=138&f=JPG?w=494&h=513"));
        list.add(new BtnModel("", "https://img2.baidu.com/it/u=3992540437,1224681436&fm=253&fmt=auto&app=138&f=PNG?w=500&h=566"));
        list.add(new BtnModel("", "https://img2.baidu.com/it/u=2887129050,1992910468&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"));
        list.add(new BtnModel("", "https://img0.baidu.com/it/u=2530166313,44389925&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"));
        list.add(new BtnModel("", "https://img0.baidu.com/it/u=3027445185,2010121728&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=443"));
        list.add(new BtnModel("", "https://img2.baidu.com/it/u=2440688674,4215336396&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=647"));
        list.add(new BtnModel("", "https://img0.baidu.com/it/u=378919101,198437587&fm=253&fmt=auto&app=120&f=JPEG?w=800&h=1731"));
        list.add(new BtnModel("", "https://img2.baidu.com/it/u=239209673,369611304&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"));
        list.add(new BtnModel("", "https://img1.baidu.com/it/u=491671848,2918034873&fm=253&fmt=auto&app=138&f=JPEG?w=400&h=400"));
        list.add(new BtnModel("", "https://img1.baidu.com/it/u=4025487575,968670440&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=583"));
        list.add(new BtnModel("", "https://img0.baidu.com/it/u=2905974025,4197249817&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"));
        list.add(new BtnModel("", "https://img1.baidu.com/it/u=3363270508,2599918907&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=628"));
        return list;
    }
    /**
     * Returns 12 entries in insertion order. As in the other untitled factories, title is "" and
     * only img tells one entry from another.
     */
    public static ArrayList<BtnModel> getManHuasg(){
        ArrayList<BtnModel> list = new ArrayList<>();
        // The first add lands at index 0, so getManHuasg().get(0).img is the URL on this line.
        list.add(new BtnModel("", "https://img0.baidu.com/it/u=899014980,4209772903&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=889"));
        list.add(new BtnModel("", "https://img2.baidu.com/it/u=3931266820,1027447321&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=707"));
        list.add(new BtnModel("", "https://img2.baidu.com/it/u=2179764679,1879116721&fm=253&fmt=auto&app=138&f=PNG?w=500&h=500"));
        list.add(new BtnModel("", "https://img2.baidu.com/it/u=1662544447,3019534574&fm=253&fmt=auto&app=120&f=JPEG?w=800&h=800"));
        list.add(new BtnModel("", "https://img1.baidu.com/it/u=3420315345,2999939601&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"));
        list.add(new BtnModel("", "https://img2.baidu.com/it/u=1850044191,425802982&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=504"));
        list.add(new BtnModel("", "https://img0.baidu.com/it/u=2980772516,3818689152&fm=253&fmt=auto&app=138&f=PNG?w=500&h=500"));
        list.add(new BtnModel("", "https://img2.baidu.com/it/u=2590357238,3049001496&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=500"));
        list.add(new BtnModel("", "https://img1.baidu.com/it/u=1099161531,3657963086&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=707"));
        list.add(new BtnModel("", "https://img2.baidu.com/it/u=2007227318,919374792&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=477"));
        list.add(new BtnModel("", "https://img2.baidu.com/it/u=2562812890,3105213137&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=543"));
        list.add(new BtnModel("", "https://img2.baidu.com/it/u=582799523,2916361926&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"));
        return list;
    }
    /**
     * Returns 11 entries in insertion order, one fewer than getManHuanc, getManHuasg and
     * getManHuaxc. Code that assumes the same count for every factory will fail here with
     * IndexOutOfBoundsException at index 11.
     */
    public static ArrayList<BtnModel> getManHuasp(){
        ArrayList<BtnModel> list = new ArrayList<>();
        // Each entry here has an empty-string title, null title2 and data, and check and uncheck
        // at 0.
        list.add(new BtnModel("", "https://img1.baidu.com/it/u=2000593525,1095139776&fm=253&fmt=auto&app=138&f=JPEG?w=350&h=350"));
        list.add(new BtnModel("", "https://img2.baidu.com/it/u=3108434487,1617973846&fm=253&fmt=auto&app=138&f=JPEG?w=610&h=442"));
        list.add(new BtnModel("", "https://img0.baidu.com/it/u=4115266196,1300276980&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=526"));
        list.add(new BtnModel("", "https://img1.baidu.com/it/u=3449751660,503985441&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"));
        list.add(new BtnModel("", "https://img1.baidu.com/it/u=1917262436,3194742729&fm=253&fmt=auto&app=120&f=JPEG?w=650&h=1200"));
        list.add(new BtnModel("", "https://img1.baidu.com/it/u=1372816911,3518400197&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=514"));
        list.add(new BtnModel("", "https://img2.baidu.com/it/u=1306712604,1398664049&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"));
        list.add(new BtnModel("", "https://img2.baidu.com/it/u=2702419018,1731507437&fm=253&fmt=auto&app=138&f=JPEG?w=640&h=400"));
        list.add(new BtnModel("", "https://img2.baidu.com/it/u=1488102150,1024977006&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=752"));
        list.add(new BtnModel("", "https://img1.baidu.com/it/u=2333898083,12380221&fm=253&fmt=auto&app=138&f=JPEG?w=178&h=316"));
        list.add(new BtnModel("", "https://img0.baidu.com/it/u=190602583,1151121758&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=707"));
        return list;
    }
    /**
     * Returns 12 entries in insertion order, each with an empty-string title and an image URL.
     * Valid indices run from 0 to 11.
     */
    public static ArrayList<BtnModel> getManHuaxc(){
        ArrayList<BtnModel> list = new ArrayList<>();
        // Nothing removes duplicate entries. If the same URL were added twice, the list would hold
        // two separate entries for it.
        list.add(new BtnModel("", "https://img1.baidu.com/it/u=3229296346,672467526&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=889"));
        list.add(new BtnModel("", "https://img2.baidu.com/it/u=4294190015,948392933&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=1081"));
        list.add(new BtnModel("", "https://img0.baidu.com/it/u=2427909822,2881644211&fm=253&fmt=auto&app=138&f=JPEG?w=400&h=400"));
        list.add(new BtnModel("", "https://img0.baidu.com/it/u=3649857299,3569999447&fm=253&fmt=auto&app=120&f=JPEG?w=800&h=1422"));
        list.add(new BtnModel("", "https://img0.baidu.com/it/u=372153432,1872294142&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=891"));
        list.add(new BtnModel("", "https://img1.baidu.com/it/u=2873271459,2335574803&fm=253&fmt=auto&app=138&f=JPEG?w=538&h=500"));
        list.add(new BtnModel("", "https://img1.baidu.com/it/u=103106847,1829418690&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=891"));
        list.add(new BtnModel("", "https://img1.baidu.com/it/u=3615479261,1914542751&fm=253&fmt=auto&app=138&f=JPEG?w=253&h=253"));
        list.add(new BtnModel("", "https://img2.baidu.com/it/u=3170603912,3949439870&fm=253&fmt=auto&app=138&f=JPEG?w=362&h=500"));
        list.add(new BtnModel("", "https://img2.baidu.com/it/u=3334736459,3289109114&fm=253&fmt=auto&app=138&f=JPEG?w=427&h=500"));
        list.add(new BtnModel("", "https://img1.baidu.com/it/u=3412462180,1230310448&fm=253&fmt=auto&app=138&f=JPEG?w=380&h=508"));
        list.add(new BtnModel("", "https://img2.baidu.com/it/u=4179674196,3113859948&fm=253&fmt=auto&app=138&f=JPEG?w=375&h=500"));
        return list;
    }
    /**
     * Returns 8 entries, the fewest of any factory here. size() is 8, so the last valid index is
     * 7.
     */
    public static ArrayList<BtnModel> getManHuay(){
        ArrayList<BtnModel> list = new ArrayList<>();
        // Like the other factories, this one makes no network call. The URLs are stored as plain
        // strings, and any loading happens in whatever code reads img.
        list.add(new BtnModel("", "https://img0.baidu.com/it/u=3953297240,1410905926&fm=253&fmt=auto&app=120&f=JPEG?w=985&h=800"));
        list.add(new BtnModel("", "https://img1.baidu.com/it/u=1242672967,922578422&fm=253&fmt=auto&app=120&f=JPEG?w=1019&h=800"));
        list.add(new BtnModel("", "https://img0.baidu.com/it/u=701635801,3081628992&fm=253&fmt=auto&app=120&f=JPEG?w=800&h=864"));
        list.add(new BtnModel("", "https://img0.baidu.com/it/u=1952935434,1704498929&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=563"));
        list.add(new BtnModel("", "https://img1.baidu.com/it/u=1072176252,1143785301&fm=253&fmt=auto&app=120&f=JPEG?w=845&h=800"));
        list.add(new BtnModel("", "https://img2.baidu.com/it/u=853212840,3464817906&fm=253&fmt=auto&app=120&f=JPEG?w=1024&h=723"));
        list.add(new BtnModel("", "https://img0.baidu.com/it/u=2873656665,95994167&fm=253&fmt=auto&app=120&f=JPEG?w=961&h=800"));
        // This is the last entry and sits at index 7 of the returned list.
        list.add(new BtnModel("", "https://img0.baidu.com/it/u=2506814384,3709336792&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"));
        return list;
    }

}
