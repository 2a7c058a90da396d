/*
 * Holds one home recommendation payload that pairs community posts with community groups: an
 * optional highlighted post, a list of further posts and a list of groups. An instance can also
 * come from getTemp. That method hands a constant JSON text to MJsonUtils.parseString, and the
 * text's top-level keys topPost, postList and groupList match the three field names exactly.
 * Callers are meant to ask hasTopPost before using topPost, since that check rejects both a
 * missing post and one whose group id is not positive. The class keeps no other state, needs no
 * order of calls, and exposes its fields publicly, so any holder may change them.
 */
package com.dravenix.bussiness.home.recommend.bean;

import com.helen.obfuscator.ObfuscateKeep;
import com.dravenix.base.utils.MJsonUtils;
import com.dravenix.bussiness.community.group.bean.GroupDetailBean;
import com.dravenix.bussiness.community.group.bean.GroupPostBean;

import java.util.List;
import java.util.Objects;

/**
 * A plain data holder whose three fields are independent in code: nothing here ties a post's group
 * id to an entry in groupList. In the getTemp data the top post's group 8465 also appears as the
 * first groupList entry, and group 14371 of the first listed post appears there too, but no method
 * checks or relies on that overlap.
 */
public class HomeRecommendGroupAndPostListBean implements ObfuscateKeep {

    /**
     * The highlighted post, or null when there is none; Java leaves it null until something
     * assigns it. hasTopPost treats it as absent in two cases: when it is null, and when its
     * getGroupId() returns zero or less. In the getTemp instance it is post 266919 in group 8465,
     * so hasTopPost returns true there.
     */
    public GroupPostBean topPost;
    /**
     * Posts listed besides topPost. No default is assigned, so the field stays null unless set,
     * and code that iterates it has to allow for that. In the getTemp instance it holds three
     * posts: 266917, 265770 and 265776. The last two carry hasHotComment false next to an empty
     * hotComment object, so in this data the presence of hotComment alone does not show that a hot
     * comment exists; hasHotComment is the flag that tells the cases apart.
     */
    public List<GroupPostBean> postList;
    /**
     * Groups offered alongside the posts, as GroupDetailBean entries; like postList it has no
     * default and stays null unless set. The getTemp instance holds nine groups. Each has an empty
     * groupJoinUserList, and only group 14520 lists any subjects (three of them); the other eight
     * carry an empty subject array.
     */
    public List<GroupDetailBean> groupList;

    /**
     * Builds an instance without any input by parsing one constant JSON string into this class.
     * The method keeps no cached copy, so every call repeats the whole parse. Whatever parseString
     * returns, including its result when parsing fails, is passed straight back to the caller
     * unchanged, so that outcome is decided inside MJsonUtils rather than here.
     */
    public static HomeRecommendGroupAndPostListBean getTemp() {
        // The JSON text is built by concatenating literals, and the embedded \n and \t only lay it
        // out. Double escapes matter inside values: the first group's groupDes starts with \\\",
        // which yields an escaped quote in the JSON. Likewise, group 14371's description uses \\n
        // so the JSON holds a newline escape rather than a raw line break. Dropping one backslash
        // in the first case would end the JSON string early and break the parse. The class literal
        // passed last tells parseString which type to build.
        return MJsonUtils.parseString("{\n" +
                "\n" +
                "\t\"topPost\": {\n" +
                "\t\t\"commentCnt\": 2,\n" +
                "\t\t\"groupId\": 8465,\n" +
                "\t\t\"groupName\": \"非正常人类研究中心\",\n" +
                "\t\t\"hasHotComment\": true,\n" +
                "\t\t\"hasSupported\": false,\n" +
                "\t\t\"hotComment\": {\n" +
                "\t\t\t\"commentContent\": \"好看\",\n" +
                "\t\t\t\"commentDisSupportCnt\": 0,\n" +
                "\t\t\t\"commentId\": 1170528,\n" +
                "\t\t\t\"commentSupportCnt\": 1,\n" +
                "\t\t\t\"commentUser\": {\n" +
                "\t\t\t\t\"userId\": 171061022,\n" +
                "\t\t\t\t\"userImg\": \"\",\n" +
                "\t\t\t\t\"userName\": \"示例用户01\"\n" +
                "\t\t\t},\n" +
                "\t\t\t\"hasSupported\": false\n" +
                "\t\t},\n" +
                "\t\t\"imgList\": [{\n" +
                "\t\t\t\"imageFormat\": \"jpeg\",\n" +
                "\t\t\t\"imageId\": \"\",\n" +
                "\t\t\t\"imageUrl\": \"http://img5.cdn.example/mg/2020/03/15/225328.15275526.jpg\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"imageFormat\": \"jpeg\",\n" +
                "\t\t\t\"imageId\": \"\",\n" +
                "\t\t\t\"imageUrl\": \"http://img5.cdn.example/mg/2020/03/15/225328.16613441.jpg\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"imageFormat\": \"jpeg\",\n" +
                "\t\t\t\"imageId\": \"\",\n" +
                "\t\t\t\"imageUrl\": \"http://img5.cdn.example/mg/2020/03/15/225328.41809346.jpg\"\n" +
                "\t\t}],\n" +
                "\t\t\"pageStamp\": 0,\n" +
                "\t\t\"pageStampStr\": \"\",\n" +
                "\t\t\"postCreateTime\": 1584284010,\n" +
                "\t\t\"postCreateUser\": {\n" +
                "\t\t\t\"userId\": 99797458,\n" +
                "\t\t\t\"userImg\": \"\",\n" +
                "\t\t\t\"userName\": \"示例用户02\"\n" +
                "\t\t},\n" +
                "\t\t\"postEssence\": false,\n" +
                "\t\t\"postId\": 266919,\n" +
                "\t\t\"postTitle\": \"浪漫的体质\",\n" +
                "\t\t\"subject\": [{\n" +
                "\t\t\t\"subjectId\": 0,\n" +
                "\t\t\t\"subjectName\": \"\"\n" +
                "\t\t}],\n" +
                "\t\t\"supportCnt\": 2\n" +
                "\t},\n" +
                "\t\"postList\": [{\n" +
                "\t\t\t\"commentCnt\": 1,\n" +
                "\t\t\t\"groupId\": 14371,\n" +
                "\t\t\t\"groupName\": \"星幕电影鉴赏\",\n" +
                "\t\t\t\"hasHotComment\": true,\n" +
                "\t\t\t\"hasSupported\": false,\n" +
                "\t\t\t\"hotComment\": {\n" +
                "\t\t\t\t\"commentContent\": \"小童星\",\n" +
                "\t\t\t\t\"commentDisSupportCnt\": 0,\n" +
                "\t\t\t\t\"commentId\": 1182791,\n" +
                "\t\t\t\t\"commentSupportCnt\": 1,\n" +
                "\t\t\t\t\"commentUser\": {\n" +
                "\t\t\t\t\t\"userId\": 171061022,\n" +
                "\t\t\t\t\t\"userImg\": \"\",\n" +
                "\t\t\t\t\t\"userName\": \"示例用户01\"\n" +
                "\t\t\t\t},\n" +
                "\t\t\t\t\"hasSupported\": false\n" +
                "\t\t\t},\n" +
                "\t\t\t\"imgList\": [{\n" +
                "\t\t\t\t\"imageFormat\": \"jpg\",\n" +
                "\t\t\t\t\"imageId\": \"\",\n" +
                "\t\t\t\t\"imageUrl\": \"http://img5.cdn.example/mg/2020/03/14/232034.59621043.jpg\"\n" +
                "\t\t\t}, {\n" +
                "\t\t\t\t\"imageFormat\": \"jpg\",\n" +
                "\t\t\t\t\"imageId\": \"\",\n" +
                "\t\t\t\t\"imageUrl\": \"http://img5.cdn.example/mg/2020/03/14/232037.43818160.jpg\"\n" +
                "\t\t\t}, {\n" +
                "\t\t\t\t\"imageFormat\": \"jpg\",\n" +
                "\t\t\t\t\"imageId\": \"\",\n" +
                "\t\t\t\t\"imageUrl\": \"http://img5.cdn.example/mg/2020/03/14/232038.10737992.jpg\"\n" +
                "\t\t\t}, {\n" +
                "\t\t\t\t\"imageFormat\": \"jpg\",\n" +
                "\t\t\t\t\"imageId\": \"\",\n" +
                "\t\t\t\t\"imageUrl\": \"http://img5.cdn.example/mg/2020/03/14/232039.55084782.jpg\"\n" +
                "\t\t\t}, {\n" +
                "\t\t\t\t\"imageFormat\": \"jpg\",\n" +
                "\t\t\t\t\"imageId\": \"\",\n" +
                "\t\t\t\t\"imageUrl\": \"http://img5.cdn.example/mg/2020/03/14/232040.44136707.jpg\"\n" +
                "\t\t\t}, {\n" +
                "\t\t\t\t\"imageFormat\": \"jpg\",\n" +
                "\t\t\t\t\"imageId\": \"\",\n" +
                "\t\t\t\t\"imageUrl\": \"http://img5.cdn.example/mg/2020/03/14/232041.26684221.jpg\"\n" +
                "\t\t\t}, {\n" +
                "\t\t\t\t\"imageFormat\": \"jpg\",\n" +
                "\t\t\t\t\"imageId\": \"\",\n" +
                "\t\t\t\t\"imageUrl\": \"http://img5.cdn.example/mg/2020/03/14/232042.31061026.jpg\"\n" +
                "\t\t\t}],\n" +
                "\t\t\t\"pageStamp\": 0,\n" +
                "\t\t\t\"pageStampStr\": \"\",\n" +
                "\t\t\t\"postCreateTime\": 1584199244,\n" +
                "\t\t\t\"postCreateUser\": {\n" +
                "\t\t\t\t\"userId\": 171041514,\n" +
                "\t\t\t\t\"userImg\": \"http://img5.cdn.example/up/2019/12/27/113448.24219905_128X128.jpg\",\n" +
                "\t\t\t\t\"userName\": \"示例用户03\"\n" +
                "\t\t\t},\n" +
                "\t\t\t\"postEssence\": false,\n" +
                "\t\t\t\"postId\": 266917,\n" +
                "\t\t\t\"postTitle\": \"小小的人，有大大的梦想\",\n" +
                "\t\t\t\"subject\": [{\n" +
                "\t\t\t\t\"subjectId\": 0,\n" +
                "\t\t\t\t\"subjectName\": \"\"\n" +
                "\t\t\t}],\n" +
                "\t\t\t\"supportCnt\": 3\n" +
                "\t\t},\n" +
                "\t\t{\n" +
                "\t\t\t\"commentCnt\": 0,\n" +
                "\t\t\t\"groupId\": 11241,\n" +
                "\t\t\t\"groupName\": \"《看电影》杂志读者群\",\n" +
                "\t\t\t\"hasHotComment\": false,\n" +
                "\t\t\t\"hasSupported\": false,\n" +
                "\t\t\t\"hotComment\": {},\n" +
                "\t\t\t\"imgList\": [{\n" +
                "\t\t\t\t\"imageFormat\": \"png\",\n" +
                "\t\t\t\t\"imageId\": \"\",\n" +
                "\t\t\t\t\"imageUrl\": \"http://img5.cdn.example/mg/2020/03/14/160015.92649192.jpg\"\n" +
                "\t\t\t}, {\n" +
                "\t\t\t\t\"imageFormat\": \"png\",\n" +
                "\t\t\t\t\"imageId\": \"\",\n" +
                "\t\t\t\t\"imageUrl\": \"http://img5.cdn.example/mg/2020/03/14/160016.54992779.jpg\"\n" +
                "\t\t\t}],\n" +
                "\t\t\t\"pageStamp\": 0,\n" +
                "\t\t\t\"pageStampStr\": \"\",\n" +
                "\t\t\t\"postCreateTime\": 1584172817,\n" +
                "\t\t\t\"postCreateUser\": {\n" +
                "\t\t\t\t\"userId\": 171065682,\n" +
                "\t\t\t\t\"userImg\": \"http://img5.cdn.example/up/2020/03/10/170423.30467872_128X128.jpg\",\n" +
                "\t\t\t\t\"userName\": \"示例用户04\"\n" +
                "\t\t\t},\n" +
                "\t\t\t\"postEssence\": false,\n" +
                "\t\t\t\"postId\": 265770,\n" +
                "\t\t\t\"postTitle\": \"海市蜃楼\",\n" +
                "\t\t\t\"subject\": [{\n" +
                "\t\t\t\t\"subjectId\": 0,\n" +
                "\t\t\t\t\"subjectName\": \"\"\n" +
                "\t\t\t}],\n" +
                "\t\t\t\"supportCnt\": 2\n" +
                "\t\t},\n" +
                "\t\t{\n" +
                "\t\t\t\"commentCnt\": 0,\n" +
                "\t\t\t\"groupId\": 8522,\n" +
                "\t\t\t\"groupName\": \"夜猫族.夜的精灵.夜行动物.....\",\n" +
                "\t\t\t\"hasHotComment\": false,\n" +
                "\t\t\t\"hasSupported\": false,\n" +
                "\t\t\t\"hotComment\": {},\n" +
                "\t\t\t\"imgList\": [{\n" +
                "\t\t\t\t\"imageFormat\": \"jpeg\",\n" +
                "\t\t\t\t\"imageId\": \"\",\n" +
                "\t\t\t\t\"imageUrl\": \"http://img5.cdn.example/mg/2020/03/17/022439.33582994.jpg\"\n" +
                "\t\t\t}, {\n" +
                "\t\t\t\t\"imageFormat\": \"jpeg\",\n" +
                "\t\t\t\t\"imageId\": \"\",\n" +
                "\t\t\t\t\"imageUrl\": \"http://img5.cdn.example/mg/2020/03/17/022439.68952285.jpg\"\n" +
                "\t\t\t}, {\n" +
                "\t\t\t\t\"imageFormat\": \"jpeg\",\n" +
                "\t\t\t\t\"imageId\": \"\",\n" +
                "\t\t\t\t\"imageUrl\": \"http://img5.cdn.example/mg/2020/03/17/022444.13355640.jpg\"\n" +
                "\t\t\t}],\n" +
                "\t\t\t\"pageStamp\": 0,\n" +
                "\t\t\t\"pageStampStr\": \"\",\n" +
                "\t\t\t\"postCreateTime\": 1584383085,\n" +
                "\t\t\t\"postCreateUser\": {\n" +
                "\t\t\t\t\"userId\": 1628643,\n" +
                "\t\t\t\t\"userImg\": \"http://img2.cdn.example/u/643/1628643/e4a08934-c967-4bc3-80b0-2b3c1578ddf7/128X128.jpg\",\n" +
                "\t\t\t\t\"userName\": \"示例用户05\"\n" +
                "\t\t\t},\n" +
                "\t\t\t\"postEssence\": false,\n" +
                "\t\t\t\"postId\": 265776,\n" +
                "\t\t\t\"postTitle\": \"夜·猫\",\n" +
                "\t\t\t\"subject\": [{\n" +
                "\t\t\t\t\"subjectId\": 0,\n" +
                "\t\t\t\t\"subjectName\": \"\"\n" +
                "\t\t\t}],\n" +
                "\t\t\t\"supportCnt\": 1\n" +
                "\t\t}\n" +
                "\t],\n" +
                "\t\"groupList\": [{\n" +
                "\t\t\"administratorCount\": 0,\n" +
                "\t\t\"bizCode\": 1,\n" +
                "\t\t\"bizMsg\": \"正常\",\n" +
                "\t\t\"groupCreateUser\": {\n" +
                "\t\t\t\"userId\": 102949,\n" +
                "\t\t\t\"userImg\": \"http://img2.cdn.example/u/949/102949/ca5403dd-573a-4433-8a88-7cccbcb187b0/128X128.jpg\",\n" +
                "\t\t\t\"userName\": \"示例用户06\"\n" +
                "\t\t},\n" +
                "\t\t\"groupDes\": \"\\\"精神病人思维广，痴呆儿童欢乐多！！！”我们以好奇、学术的眼光来研究非正常人类，为的是，全人类的解放和进步！！引爆每个人身上的变态欲！\",\n" +
                "\t\t\"groupId\": 8465,\n" +
                "\t\t\"groupImg\": \"http://img5.cdn.example/mg/2019/12/23/110548.54215608.jpg\",\n" +
                "\t\t\"groupJoinUserList\": [],\n" +
                "\t\t\"groupName\": \"非正常人类研究中心\",\n" +
                "\t\t\"groupPeopleCount\": 132207,\n" +
                "\t\t\"groupPeopleCountStr\": \"13.2万\",\n" +
                "\t\t\"groupPostsCount\": 1994,\n" +
                "\t\t\"groupPostsCountStr\": \"1994\",\n" +
                "\t\t\"hasJoin\": 0,\n" +
                "\t\t\"joinPermission\": 1,\n" +
                "\t\t\"primaryCategoryId\": 3,\n" +
                "\t\t\"primaryCategoryName\": \"娱乐杂谈\",\n" +
                "\t\t\"status\": 2,\n" +
                "\t\t\"subject\": [],\n" +
                "\t\t\"uploadId\": \"[i5]2019/12/23/110548.54215608\",\n" +
                "\t\t\"userType\": 5\n" +
                "\t}, {\n" +
                "\t\t\"administratorCount\": 0,\n" +
                "\t\t\"bizCode\": 1,\n" +
                "\t\t\"bizMsg\": \"正常\",\n" +
                "\t\t\"groupCreateUser\": {\n" +
                "\t\t\t\"userId\": 100036,\n" +
                "\t\t\t\"userImg\": \"http://img22.cdn.example/up/2010/04/21/101717.99914677_128X128.jpg\",\n" +
                "\t\t\t\"userName\": \"示例用户07\"\n" +
                "\t\t},\n" +
                "\t\t\"groupDes\": \"不到天黑不讲话~~入夜就来这里瞎侃吧~~~——yoyo天黑，请闭眼~~不，我们不闭~~越夜越疯狂~~~~~\",\n" +
                "\t\t\"groupId\": 8522,\n" +
                "\t\t\"groupImg\": \"http://img5.cdn.example/mg/2019/12/23/110530.71804851.jpg\",\n" +
                "\t\t\"groupJoinUserList\": [],\n" +
                "\t\t\"groupName\": \"夜猫族.夜的精灵.夜行动物.....\",\n" +
                "\t\t\"groupPeopleCount\": 69,\n" +
                "\t\t\"groupPeopleCountStr\": \"69\",\n" +
                "\t\t\"groupPostsCount\": 1,\n" +
                "\t\t\"groupPostsCountStr\": \"1\",\n" +
                "\t\t\"hasJoin\": 0,\n" +
                "\t\t\"joinPermission\": 1,\n" +
                "\t\t\"primaryCategoryId\": 3,\n" +
                "\t\t\"primaryCategoryName\": \"娱乐杂谈\",\n" +
                "\t\t\"status\": 2,\n" +
                "\t\t\"subject\": [],\n" +
                "\t\t\"uploadId\": \"[i5]2019/12/23/110530.71804851\",\n" +
                "\t\t\"userType\": 5\n" +
                "\t}, {\n" +
                "\t\t\"administratorCount\": 0,\n" +
                "\t\t\"bizCode\": 1,\n" +
                "\t\t\"bizMsg\": \"正常\",\n" +
                "\t\t\"groupCreateUser\": {\n" +
                "\t\t\t\"userId\": 100036,\n" +
                "\t\t\t\"userImg\": \"http://img22.cdn.example/up/2010/04/21/101717.99914677_128X128.jpg\",\n" +
                "\t\t\t\"userName\": \"示例用户07\"\n" +
                "\t\t},\n" +
                "\t\t\"groupDes\": \"电影是美好的，天堂电影官方微信号：filmov天堂的名字与LOGO来源于《天堂电影院》。天堂一直信奉黑泽明的一句话：电影是美好的。如果你是第一次来这里，希望你发帖前先看看我们的社区准则。然后来报个道。为什么我的话题被删了？请查看社区准则里的不可以做。\",\n" +
                "\t\t\"groupId\": 11344,\n" +
                "\t\t\"groupImg\": \"http://img5.cdn.example/mg/2019/12/23/105338.91199728.jpg\",\n" +
                "\t\t\"groupJoinUserList\": [],\n" +
                "\t\t\"groupName\": \"天堂电影小组\",\n" +
                "\t\t\"groupPeopleCount\": 599463,\n" +
                "\t\t\"groupPeopleCountStr\": \"59.9万\",\n" +
                "\t\t\"groupPostsCount\": 30331,\n" +
                "\t\t\"groupPostsCountStr\": \"3.0万\",\n" +
                "\t\t\"hasJoin\": 0,\n" +
                "\t\t\"joinPermission\": 1,\n" +
                "\t\t\"primaryCategoryId\": 1,\n" +
                "\t\t\"primaryCategoryName\": \"电影电视\",\n" +
                "\t\t\"status\": 2,\n" +
                "\t\t\"subject\": [],\n" +
                "\t\t\"uploadId\": \"[i5]2019/12/23/105338.91199728\",\n" +
                "\t\t\"userType\": 5\n" +
                "\t}, {\n" +
                "\t\t\"administratorCount\": 0,\n" +
                "\t\t\"bizCode\": 1,\n" +
                "\t\t\"bizMsg\": \"正常\",\n" +
                "\t\t\"groupCreateUser\": {\n" +
                "\t\t\t\"userId\": 2935483,\n" +
                "\t\t\t\"userImg\": \"http://img5.cdn.example/up/2019/01/06/230828.61979149_128X128.jpg\",\n" +
                "\t\t\t\"userName\": \"示例用户08\"\n" +
                "\t\t},\n" +
                "\t\t\"groupDes\": \"本群组是以猫为首的。。。。。随便啦。。。。。。\",\n" +
                "\t\t\"groupId\": 13607,\n" +
                "\t\t\"groupImg\": \"http://img5.cdn.example/mg/2019/12/19/105059.65881403.jpg\",\n" +
                "\t\t\"groupJoinUserList\": [],\n" +
                "\t\t\"groupName\": \"猫墟\",\n" +
                "\t\t\"groupPeopleCount\": 158,\n" +
                "\t\t\"groupPeopleCountStr\": \"158\",\n" +
                "\t\t\"groupPostsCount\": 6,\n" +
                "\t\t\"groupPostsCountStr\": \"6\",\n" +
                "\t\t\"hasJoin\": 0,\n" +
                "\t\t\"joinPermission\": 1,\n" +
                "\t\t\"primaryCategoryId\": 5,\n" +
                "\t\t\"primaryCategoryName\": \"文化艺术\",\n" +
                "\t\t\"status\": 2,\n" +
                "\t\t\"subject\": [],\n" +
                "\t\t\"uploadId\": \"[i5]2019/12/19/105059.65881403\",\n" +
                "\t\t\"userType\": 5\n" +
                "\t}, {\n" +
                "\t\t\"administratorCount\": 0,\n" +
                "\t\t\"bizCode\": 1,\n" +
                "\t\t\"bizMsg\": \"正常\",\n" +
                "\t\t\"groupCreateUser\": {\n" +
                "\t\t\t\"userId\": 3426741,\n" +
                "\t\t\t\"userImg\": \"http://img32.cdn.example/up/2013/12/13/142024.16608388_128X128.jpg\",\n" +
                "\t\t\t\"userName\": \"示例用户09\"\n" +
                "\t\t},\n" +
                "\t\t\"groupDes\": \"新人请点击,\",\n" +
                "\t\t\"groupId\": 14146,\n" +
                "\t\t\"groupImg\": \"http://img5.cdn.example/mg/2019/12/23/115730.62142060.jpg\",\n" +
                "\t\t\"groupJoinUserList\": [],\n" +
                "\t\t\"groupName\": \"【I猜电影】\",\n" +
                "\t\t\"groupPeopleCount\": 385872,\n" +
                "\t\t\"groupPeopleCountStr\": \"38.6万\",\n" +
                "\t\t\"groupPostsCount\": 2848,\n" +
                "\t\t\"groupPostsCountStr\": \"2848\",\n" +
                "\t\t\"hasJoin\": 0,\n" +
                "\t\t\"joinPermission\": 1,\n" +
                "\t\t\"primaryCategoryId\": 1,\n" +
                "\t\t\"primaryCategoryName\": \"电影电视\",\n" +
                "\t\t\"status\": 2,\n" +
                "\t\t\"subject\": [],\n" +
                "\t\t\"uploadId\": \"[i5]2019/12/23/115730.62142060\",\n" +
                "\t\t\"userType\": 5\n" +
                "\t}, {\n" +
                "\t\t\"administratorCount\": 0,\n" +
                "\t\t\"bizCode\": 1,\n" +
                "\t\t\"bizMsg\": \"正常\",\n" +
                "\t\t\"groupCreateUser\": {\n" +
                "\t\t\t\"userId\": 170154630,\n" +
                "\t\t\t\"userImg\": \"http://img5.cdn.example/up/2019/12/30/205053.47100142_128X128.jpg\",\n" +
                "\t\t\t\"userName\": \"示例用户10\"\n" +
                "\t\t},\n" +
                "\t\t\"groupDes\": \"分享最新电影信息，欢迎热爱电影的小伙伴加入！\",\n" +
                "\t\t\"groupId\": 14331,\n" +
                "\t\t\"groupImg\": \"http://img5.cdn.example/mg/2019/12/30/173848.85803474.jpg\",\n" +
                "\t\t\"groupJoinUserList\": [],\n" +
                "\t\t\"groupName\": \"AVATAR电影信息群\",\n" +
                "\t\t\"groupPeopleCount\": 79,\n" +
                "\t\t\"groupPeopleCountStr\": \"79\",\n" +
                "\t\t\"groupPostsCount\": 13,\n" +
                "\t\t\"groupPostsCountStr\": \"13\",\n" +
                "\t\t\"hasJoin\": 0,\n" +
                "\t\t\"joinPermission\": 1,\n" +
                "\t\t\"primaryCategoryId\": 1,\n" +
                "\t\t\"primaryCategoryName\": \"电影电视\",\n" +
                "\t\t\"status\": 2,\n" +
                "\t\t\"subject\": [],\n" +
                "\t\t\"uploadId\": \"[i5]2019/12/30/173848.85803474\",\n" +
                "\t\t\"userType\": 5\n" +
                "\t}, {\n" +
                "\t\t\"administratorCount\": 0,\n" +
                "\t\t\"bizCode\": 1,\n" +
                "\t\t\"bizMsg\": \"正常\",\n" +
                "\t\t\"groupCreateUser\": {\n" +
                "\t\t\t\"userId\": 171041514,\n" +
                "\t\t\t\"userImg\": \"http://img5.cdn.example/up/2019/12/27/113448.24219905_128X128.jpg\",\n" +
                "\t\t\t\"userName\": \"示例用户03\"\n" +
                "\t\t},\n" +
                "\t\t\"groupDes\": \"感受电影的万种风情\\n记录电影的影像魅力\\n分享电影的绝美瞬间\",\n" +
                "\t\t\"groupId\": 14371,\n" +
                "\t\t\"groupImg\": \"http://img5.cdn.example/mg/2020/01/09/160509.93137465.jpg\",\n" +
                "\t\t\"groupJoinUserList\": [],\n" +
                "\t\t\"groupName\": \"星幕电影鉴赏\",\n" +
                "\t\t\"groupPeopleCount\": 206,\n" +
                "\t\t\"groupPeopleCountStr\": \"206\",\n" +
                "\t\t\"groupPostsCount\": 75,\n" +
                "\t\t\"groupPostsCountStr\": \"75\",\n" +
                "\t\t\"hasJoin\": 0,\n" +
                "\t\t\"joinPermission\": 1,\n" +
                "\t\t\"primaryCategoryId\": 1,\n" +
                "\t\t\"primaryCategoryName\": \"电影电视\",\n" +
                "\t\t\"status\": 2,\n" +
                "\t\t\"subject\": [],\n" +
                "\t\t\"uploadId\": \"[i5]2020/01/09/160509.93137465\",\n" +
                "\t\t\"userType\": 5\n" +
                "\t}, {\n" +
                "\t\t\"administratorCount\": 0,\n" +
                "\t\t\"bizCode\": 1,\n" +
                "\t\t\"bizMsg\": \"正常\",\n" +
                "\t\t\"groupCreateUser\": {\n" +
                "\t\t\t\"userId\": 171037988,\n" +
                "\t\t\t\"userImg\": \"http://img5.cdn.example/up/2019/12/19/151332.18484215_128X128.jpg\",\n" +
                "\t\t\t\"userName\": \"示例用户11\"\n" +
                "\t\t},\n" +
                "\t\t\"groupDes\": \"📣📣📣星幕官方群组。更多电影相关福利、星幕公告、官方活动敬请期待.欢迎大家积极加入！！\",\n" +
                "\t\t\"groupId\": 14520,\n" +
                "\t\t\"groupImg\": \"http://img5.cdn.example/mg/2019/12/27/102258.52052185.jpg\",\n" +
                "\t\t\"groupJoinUserList\": [],\n" +
                "\t\t\"groupName\": \"星幕街区\",\n" +
                "\t\t\"groupPeopleCount\": 137,\n" +
                "\t\t\"groupPeopleCountStr\": \"137\",\n" +
                "\t\t\"groupPostsCount\": 23,\n" +
                "\t\t\"groupPostsCountStr\": \"23\",\n" +
                "\t\t\"hasJoin\": 0,\n" +
                "\t\t\"joinPermission\": 1,\n" +
                "\t\t\"primaryCategoryId\": 1,\n" +
                "\t\t\"primaryCategoryName\": \"电影电视\",\n" +
                "\t\t\"status\": 2,\n" +
                "\t\t\"subject\": [{\n" +
                "\t\t\t\"subjectId\": 48,\n" +
                "\t\t\t\"subjectName\": \"星幕大赏\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"subjectId\": 59,\n" +
                "\t\t\t\"subjectName\": \"星幕观影团\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"subjectId\": 38,\n" +
                "\t\t\t\"subjectName\": \"星幕公告\"\n" +
                "\t\t}],\n" +
                "\t\t\"uploadId\": \"[i5]2019/12/27/102258.52052185\",\n" +
                "\t\t\"userType\": 5\n" +
                "\t}, {\n" +
                "\t\t\"administratorCount\": 0,\n" +
                "\t\t\"bizCode\": 1,\n" +
                "\t\t\"bizMsg\": \"正常\",\n" +
                "\t\t\"groupCreateUser\": {\n" +
                "\t\t\t\"userId\": 171061020,\n" +
                "\t\t\t\"userImg\": \"http://img5.cdn.example/up/2020/02/27/152550.97209610_128X128.jpg\",\n" +
                "\t\t\t\"userName\": \"示例用户12\"\n" +
                "\t\t},\n" +
                "\t\t\"groupDes\": \"这部由星幕出品的五集电影人物纪实节目，首次将镜头聚焦于一群中国电影的幕后英雄，来自美术、声音、特效、摄影、配音5大电影幕后工种，他们是代表着当今中国电影产业水准的最优秀的7位电影人。\",\n" +
                "\t\t\"groupId\": 14648,\n" +
                "\t\t\"groupImg\": \"http://img5.cdn.example/mg/2020/02/22/164504.69953809.jpg\",\n" +
                "\t\t\"groupJoinUserList\": [],\n" +
                "\t\t\"groupName\": \"我在中国做电影\",\n" +
                "\t\t\"groupPeopleCount\": 92,\n" +
                "\t\t\"groupPeopleCountStr\": \"92\",\n" +
                "\t\t\"groupPostsCount\": 11,\n" +
                "\t\t\"groupPostsCountStr\": \"11\",\n" +
                "\t\t\"hasJoin\": 0,\n" +
                "\t\t\"joinPermission\": 1,\n" +
                "\t\t\"primaryCategoryId\": 1,\n" +
                "\t\t\"primaryCategoryName\": \"电影电视\",\n" +
                "\t\t\"status\": 2,\n" +
                "\t\t\"subject\": [],\n" +
                "\t\t\"uploadId\": \"[i5]2020/02/22/164504.69953809\",\n" +
                "\t\t\"userType\": 5\n" +
                "\t}]\n" +
                "}", HomeRecommendGroupAndPostListBean.class);
    }

    /**
     * Tells whether topPost can be shown. It returns false when topPost is null or when its group
     * id is zero or negative, and true otherwise. Worked cases: a post with groupId 8465 gives
     * true, one with groupId 0 gives false, and a null topPost gives false without calling any
     * method on it.
     */
    public boolean hasTopPost() {
        // The null test sits on the left of ||, which short-circuits, so getGroupId() runs only on
        // a non-null topPost. Swapping the two operands would throw a NullPointerException
        // whenever topPost is null. The outer ! turns "missing or invalid" into the "present and
        // valid" answer that the method returns.
        return !(Objects.isNull(topPost) || topPost.getGroupId() <= 0);
    }
}
