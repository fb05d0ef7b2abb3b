/*
 * Gathers string resource ids as int constants for the app's screens. Two kinds of field sit
 * together: integer literals laid out in small groups, where each line of a group belongs to its
 * own ascending run of values, and readable names that copy R.string fields one for one. Every
 * field is public static final, and the class is abstract with no methods, so callers read the
 * fields through the type. The literal fields are compile-time constants, so a changed value
 * reaches a caller only when that caller is recompiled.
 */
package app.res;

import kr.pelvara.common.R;

public abstract class StringIds {

	/**
	 * Within every group the values rise from top line to bottom line, and down the block each
	 * line position forms its own rising run: first lines go 2131951729, 2131951730, 2131951731,
	 * 2131951733 and on to 2131951835, second lines go from 2131952019 to 2131952065, and third
	 * lines go from 2131952145 to 2131952175.
	 */
	public static final int string7f130071 = 2131951729;
	public static final int string7f130193 = 2131952019;
	public static final int string7f130211 = 2131952145;

	public static final int string7f130072 = 2131951730;
	public static final int string7f130194 = 2131952020;
	public static final int string7f130213 = 2131952147;

	public static final int string7f130073 = 2131951731;
	public static final int string7f130195 = 2131952021;
	public static final int string7f130218 = 2131952152;

	/**
	 * Runs may skip values: string7f130073 = 2131951731 is followed in its run by 2131951733 here,
	 * and no field in this class holds 2131951732.
	 */
	public static final int string7f130075 = 2131951733;
	public static final int string7f130196 = 2131952022;
	public static final int string7f130219 = 2131952153;

	public static final int string7f130079 = 2131951737;
	public static final int string7f130197 = 2131952023;
	public static final int string7f13021a = 2131952154;

	/**
	 * Steps differ per run: from the group above, the first line moves by 3 (2131951737 to
	 * 2131951740), the second by 14 (2131952023 to 2131952037) and the third by 2 (2131952154 to
	 * 2131952156).
	 */
	public static final int string7f13007c = 2131951740;
	public static final int string7f1301a5 = 2131952037;
	public static final int string7f13021c = 2131952156;

	public static final int string7f13007e = 2131951742;
	public static final int string7f1301a8 = 2131952040;
	public static final int string7f13021d = 2131952157;

	public static final int string7f130080 = 2131951744;
	public static final int string7f1301ad = 2131952045;
	public static final int string7f13021e = 2131952158;

	public static final int string7f130083 = 2131951747;
	public static final int string7f1301ae = 2131952046;
	public static final int string7f13021f = 2131952159;

	public static final int string7f130084 = 2131951748;
	public static final int string7f1301af = 2131952047;
	public static final int string7f130220 = 2131952160;

	public static final int string7f130086 = 2131951750;
	public static final int string7f1301b0 = 2131952048;
	public static final int string7f130222 = 2131952162;

	public static final int string7f13008e = 2131951758;
	public static final int string7f1301b1 = 2131952049;
	public static final int string7f130223 = 2131952163;

	/**
	 * The first run jumps by 70 here, from 2131951758 to 2131951828, while the second moves by 1
	 * (2131952049 to 2131952050) and the third by 2 (2131952163 to 2131952165).
	 */
	public static final int string7f1300d4 = 2131951828;
	public static final int string7f1301b2 = 2131952050;
	public static final int string7f130225 = 2131952165;

	public static final int string7f1300d6 = 2131951830;
	public static final int string7f1301b3 = 2131952051;
	public static final int string7f130226 = 2131952166;

	public static final int string7f1300d7 = 2131951831;
	public static final int string7f1301b4 = 2131952052;
	public static final int string7f130227 = 2131952167;

	public static final int string7f1300d8 = 2131951832;
	public static final int string7f1301b5 = 2131952053;
	public static final int string7f130228 = 2131952168;

	/**
	 * string7f1301bc = 2131952060 skips six values after 2131952053, while the first run advances
	 * one at a time from 2131951830 to 2131951835.
	 */
	public static final int string7f1300d9 = 2131951833;
	public static final int string7f1301bc = 2131952060;
	public static final int string7f130229 = 2131952169;

	public static final int string7f1300da = 2131951834;
	public static final int string7f1301be = 2131952062;
	public static final int string7f13022a = 2131952170;

	/**
	 * Last three-line group of this block; string7f13022f = 2131952175 is the largest literal in
	 * the class, and the third run ends with it.
	 */
	public static final int string7f1300db = 2131951835;
	public static final int string7f1301c1 = 2131952065;
	public static final int string7f13022f = 2131952175;

	/**
	 * Groups shrink to two lines because the third run has ended; the first line carries the first
	 * run on from 2131951835 to 2131951838, and the second line carries the second run on from
	 * 2131952065 to 2131952071.
	 */
	public static final int string7f1300de = 2131951838;
	public static final int string7f1301c7 = 2131952071;

	public static final int string7f1300df = 2131951839;
	public static final int string7f1301c8 = 2131952072;

	public static final int string7f1300e0 = 2131951840;
	public static final int string7f1301ca = 2131952074;

	/**
	 * The first run steps by 4 here (2131951840 to 2131951844) and the second by 1 (2131952074 to
	 * 2131952075).
	 */
	public static final int string7f1300e4 = 2131951844;
	public static final int string7f1301cb = 2131952075;

	public static final int string7f1300e7 = 2131951847;
	public static final int string7f1301d3 = 2131952083;

	public static final int string7f1300ea = 2131951850;
	public static final int string7f1301d6 = 2131952086;

	/**
	 * The pairs end at 2131951851 and 2131952087; the block below picks up its second run at
	 * 2131951853 and its third at 2131952089.
	 */
	public static final int string7f1300eb = 2131951851;
	public static final int string7f1301d7 = 2131952087;

	/**
	 * A second block of three-line groups opens with 2131951643, the smallest literal in the
	 * class. Its runs fill the spaces left between the earlier runs without overlapping them:
	 * first lines stay below 2131951729, second lines lie between the pairs' 2131951851 and the
	 * first block's 2131952019, and third lines lie between 2131952087 and 2131952145. Because no
	 * two runs overlap and each run strictly rises, no two literal fields share a value.
	 */
	public static final int string7f13001b = 2131951643;
	public static final int string7f1300ed = 2131951853;
	public static final int string7f1301d9 = 2131952089;

	public static final int string7f13001c = 2131951644;
	public static final int string7f1300ee = 2131951854;
	public static final int string7f1301dc = 2131952092;

	public static final int string7f13001e = 2131951646;
	public static final int string7f1300f1 = 2131951857;
	public static final int string7f1301dd = 2131952093;

	public static final int string7f13001f = 2131951647;
	public static final int string7f1300f4 = 2131951860;
	public static final int string7f1301de = 2131952094;

	public static final int string7f130020 = 2131951648;
	public static final int string7f1300f5 = 2131951861;
	public static final int string7f1301e0 = 2131952096;

	public static final int string7f130022 = 2131951650;
	public static final int string7f1300f6 = 2131951862;
	public static final int string7f1301e9 = 2131952105;

	public static final int string7f130025 = 2131951653;
	public static final int string7f1300f7 = 2131951863;
	public static final int string7f1301ee = 2131952110;

	/**
	 * The second line steps by 17 from the group above (2131951863 to 2131951880), the first by 2
	 * (2131951653 to 2131951655) and the third by 8 (2131952110 to 2131952118).
	 */
	public static final int string7f130027 = 2131951655;
	public static final int string7f130108 = 2131951880;
	public static final int string7f1301f6 = 2131952118;

	public static final int string7f130032 = 2131951666;
	public static final int string7f130109 = 2131951881;
	public static final int string7f1301f8 = 2131952120;

	public static final int string7f130036 = 2131951670;
	public static final int string7f13010a = 2131951882;
	public static final int string7f1301f9 = 2131952121;

	public static final int string7f130037 = 2131951671;
	public static final int string7f13010b = 2131951883;
	public static final int string7f1301fa = 2131952122;

	public static final int string7f130039 = 2131951673;
	public static final int string7f13010f = 2131951887;
	public static final int string7f1301fb = 2131952123;

	public static final int string7f13003a = 2131951674;
	public static final int string7f130112 = 2131951890;
	public static final int string7f1301fc = 2131952124;

	public static final int string7f13003b = 2131951675;
	public static final int string7f130113 = 2131951891;
	public static final int string7f1301fe = 2131952126;

	/**
	 * string7f130124 = 2131951908 is 17 above 2131951891 in the group above, while the first line
	 * moves from 2131951675 to 2131951679.
	 */
	public static final int string7f13003f = 2131951679;
	public static final int string7f130124 = 2131951908;
	public static final int string7f1301ff = 2131952127;

	public static final int string7f130040 = 2131951680;
	public static final int string7f130125 = 2131951909;
	public static final int string7f130200 = 2131952128;

	public static final int string7f130042 = 2131951682;
	public static final int string7f130126 = 2131951910;
	public static final int string7f130201 = 2131952129;

	public static final int string7f13004a = 2131951690;
	public static final int string7f130127 = 2131951911;
	public static final int string7f130208 = 2131952136;

	/**
	 * string7f130141 = 2131951937 is 26 above string7f130127 = 2131951911, while the third lines
	 * step from 2131952136 to 2131952137.
	 */
	public static final int string7f13004c = 2131951692;
	public static final int string7f130141 = 2131951937;
	public static final int string7f130209 = 2131952137;

	public static final int string7f13004d = 2131951693;
	public static final int string7f130142 = 2131951938;
	public static final int string7f13020a = 2131952138;

	public static final int string7f130054 = 2131951700;
	public static final int string7f130143 = 2131951939;
	public static final int string7f13020b = 2131952139;

	/**
	 * string7f13018a = 2131952010 sits 71 above string7f130143 = 2131951939, the widest step in
	 * this block's second run.
	 */
	public static final int string7f130055 = 2131951701;
	public static final int string7f13018a = 2131952010;
	public static final int string7f13020c = 2131952140;

	public static final int string7f13005a = 2131951706;
	public static final int string7f13018c = 2131952012;
	public static final int string7f13020d = 2131952141;

	public static final int string7f13006e = 2131951726;
	public static final int string7f130190 = 2131952016;
	public static final int string7f13020e = 2131952142;

	public static final int string7f13006f = 2131951727;
	public static final int string7f130191 = 2131952017;
	public static final int string7f13020f = 2131952143;

	/**
	 * Each run of this block stops exactly one below where the first block's matching run starts:
	 * 2131951728 against 2131951729, 2131952018 against 2131952019, and 2131952144 against
	 * 2131952145.
	 */
	public static final int string7f130070 = 2131951728;
	public static final int string7f130192 = 2131952018;
	public static final int string7f130210 = 2131952144;

	// Readable names the screens read, copied from R.string.
	public static final int accountDeleted = R.string.accountDeleted;
	/**
	 * When the matching R.string field is a compile-time constant, each of these is one as well
	 * and gets inlined into callers; otherwise its value is set when this class is initialized.
	 * Names are kept in ASCII order, so capitals sort before the underscore and the underscore
	 * before lower case, as in appName, appVersion, app_name; a new entry has one place to go.
	 */
	public static final int adLoadFailedMessage = R.string.adLoadFailedMessage;
	public static final int agreementDescription = R.string.agreementDescription;
	public static final int appName = R.string.appName;
	public static final int appVersion = R.string.appVersion;
	/**
	 * appName and app_name are separate fields reading separate R.string fields, so changing one
	 * leaves the other unchanged.
	 */
	public static final int app_name = R.string.app_name;
	public static final int audio_message = R.string.audio_message;
	public static final int autoGreetingTitle = R.string.autoGreetingTitle;
	public static final int avatarNotice = R.string.avatarNotice;
	public static final int avatarSelectTitle = R.string.avatarSelectTitle;
	public static final int billingSetupFailed = R.string.billingSetupFailed;
	public static final int block = R.string.block;
	/**
	 * blockUserMessage sorts before blockedUserTitle because 'U' (85) comes before 'e' (101).
	 */
	public static final int blockUserMessage = R.string.blockUserMessage;
	public static final int blockedUserTitle = R.string.blockedUserTitle;
	public static final int bulkMessagePriceFormat = R.string.bulkMessagePriceFormat;
	public static final int bulkMessageResultFormat = R.string.bulkMessageResultFormat;
	public static final int bulkMessageTitle = R.string.bulkMessageTitle;
	public static final int cancel = R.string.cancel;
	public static final int cardGenerationPointFormat = R.string.cardGenerationPointFormat;
	public static final int confirm = R.string.confirm;
	public static final int connectError = R.string.connectError;
	/**
	 * connectError precedes connected_country since 'E' (69) comes before 'e' (101).
	 */
	public static final int connected_country = R.string.connected_country;
	public static final int contentsEmpty = R.string.contentsEmpty;
	public static final int cropError = R.string.cropError;
	public static final int cropFailed = R.string.cropFailed;
	public static final int cropTitle = R.string.cropTitle;
	public static final int customerKeySuffix = R.string.customerKeySuffix;
	public static final int daysSuffix = R.string.daysSuffix;
	public static final int defaultErrorMessage = R.string.defaultErrorMessage;
	public static final int delete = R.string.delete;
	public static final int deleteAccount = R.string.deleteAccount;
	/**
	 * delete sorts before deleteAccount, deleteFavorite and deleteGreetingConfirm because it is
	 * their common prefix.
	 */
	public static final int deleteFavorite = R.string.deleteFavorite;
	public static final int deleteGreetingConfirm = R.string.deleteGreetingConfirm;
	public static final int doNotAskGenderNotice = R.string.doNotAskGenderNotice;
	public static final int enterMessage = R.string.enterMessage;
	public static final int eulaLinkText = R.string.eulaLinkText;
	public static final int faceTalk = R.string.faceTalk;
	public static final int face_talk_message = R.string.face_talk_message;
	public static final int facetalkFreeDescription = R.string.facetalkFreeDescription;
	public static final int facetalkPointDescription = R.string.facetalkPointDescription;
	public static final int faq = R.string.faq;
	public static final int favoriteTitle = R.string.favoriteTitle;
	public static final int feedbackSent = R.string.feedbackSent;
	public static final int female = R.string.female;
	public static final int fileNotFound = R.string.fileNotFound;
	public static final int fileProviderAuthority = R.string.fileProviderAuthority;
	public static final int freeTimeRemainingFormat = R.string.freeTimeRemainingFormat;
	public static final int image_message = R.string.image_message;
	public static final int invalidRoom = R.string.invalidRoom;
	public static final int joinRoom = R.string.joinRoom;
	public static final int male = R.string.male;
	public static final int matchingHistoryTitle = R.string.matchingHistoryTitle;
	public static final int mediaPickError = R.string.mediaPickError;
	public static final int monthsSuffix = R.string.monthsSuffix;
	public static final int networkErrorMessage = R.string.networkErrorMessage;
	public static final int nicknameHint = R.string.nicknameHint;
	public static final int noAdFillMessage = R.string.noAdFillMessage;
	public static final int noPartnerMessage = R.string.noPartnerMessage;
	public static final int noPartnerTitle = R.string.noPartnerTitle;
	/**
	 * notEnoughPoint, notEnoughPoints and notEnoughPointsMessage are three distinct fields; a name
	 * that is a prefix of another sorts first.
	 */
	public static final int notEnoughPoint = R.string.notEnoughPoint;
	public static final int notEnoughPoints = R.string.notEnoughPoints;
	public static final int notEnoughPointsMessage = R.string.notEnoughPointsMessage;
	public static final int partner_disconnected = R.string.partner_disconnected;
	public static final int paymentActivityClassName = R.string.paymentActivityClassName;
	public static final int paymentCompleteMessage = R.string.paymentCompleteMessage;
	public static final int paymentRequired = R.string.paymentRequired;
	public static final int paymentRequiredMessage = R.string.paymentRequiredMessage;
	public static final int permissionDenied = R.string.permissionDenied;
	public static final int pointTransferComplete = R.string.pointTransferComplete;
	public static final int prefer_gender_failure = R.string.prefer_gender_failure;
	public static final int prefer_gender_success = R.string.prefer_gender_success;
	public static final int premiumOnly = R.string.premiumOnly;
	public static final int premiumOnlyMessage = R.string.premiumOnlyMessage;
	public static final int premiumRequired = R.string.premiumRequired;
	public static final int premiumSubscription = R.string.premiumSubscription;
	public static final int pricePeriod = R.string.pricePeriod;
	public static final int privacyPolicy = R.string.privacyPolicy;
	public static final int privacyPolicyLinkText = R.string.privacyPolicyLinkText;
	public static final int profileMenuMessage = R.string.profileMenuMessage;
	public static final int profileMenuTitle = R.string.profileMenuTitle;
	public static final int profileWarningMessage = R.string.profileWarningMessage;
	public static final int queueSuffix = R.string.queueSuffix;
	public static final int recordFailed = R.string.recordFailed;
	public static final int removeFavorite = R.string.removeFavorite;
	public static final int reportReasonRequired = R.string.reportReasonRequired;
	public static final int reportSent = R.string.reportSent;
	public static final int reportedUsers = R.string.reportedUsers;
	public static final int rewardCustomDataSuffix = R.string.rewardCustomDataSuffix;
	public static final int roomJoined = R.string.roomJoined;
	public static final int roomLimitMessage = R.string.roomLimitMessage;
	public static final int selectAllOptions = R.string.selectAllOptions;
	public static final int serverError = R.string.serverError;
	public static final int settingsTitle = R.string.settingsTitle;
	public static final int storeLinkPrefix = R.string.storeLinkPrefix;
	/**
	 * The stringLower fields sort by the letter after Lower, then by the digit, so stringLowerY
	 * precedes stringLowerY1; stringUpperI1 follows them all because 'U' comes after 'L'.
	 */
	public static final int stringLowerF0 = R.string.stringLowerF0;
	public static final int stringLowerH1 = R.string.stringLowerH1;
	public static final int stringLowerI1 = R.string.stringLowerI1;
	public static final int stringLowerJ1 = R.string.stringLowerJ1;
	public static final int stringLowerL1 = R.string.stringLowerL1;
	public static final int stringLowerM1 = R.string.stringLowerM1;
	public static final int stringLowerO1 = R.string.stringLowerO1;
	public static final int stringLowerS = R.string.stringLowerS;
	public static final int stringLowerT1 = R.string.stringLowerT1;
	public static final int stringLowerY = R.string.stringLowerY;
	public static final int stringLowerY1 = R.string.stringLowerY1;
	public static final int stringUpperI1 = R.string.stringUpperI1;
	public static final int subscriptionActiveUntil = R.string.subscriptionActiveUntil;
	public static final int subscriptionCanceledUntil = R.string.subscriptionCanceledUntil;
	public static final int termsOfService = R.string.termsOfService;
	public static final int toast_upgrade = R.string.toast_upgrade;
	public static final int unauthorized = R.string.unauthorized;
	public static final int unauthorizedMessage = R.string.unauthorizedMessage;
	public static final int updateButtonText = R.string.updateButtonText;
	public static final int updateConfirm = R.string.updateConfirm;
	public static final int updateMessage = R.string.updateMessage;
	public static final int updateRequiredMessage = R.string.updateRequiredMessage;
	public static final int updateRequiredTitle = R.string.updateRequiredTitle;
	public static final int updateTitle = R.string.updateTitle;
	public static final int userCodeCopied = R.string.userCodeCopied;
	public static final int userSuffix = R.string.userSuffix;
	public static final int video_message = R.string.video_message;
	/**
	 * The same rule orders voiceTalk, voice_talk_message and voicetalkFreeDescription: 'T' (84)
	 * before '_' (95) before 't' (116).
	 */
	public static final int voiceTalk = R.string.voiceTalk;
	public static final int voice_talk_message = R.string.voice_talk_message;
	public static final int voicetalkFreeDescription = R.string.voicetalkFreeDescription;
	public static final int voicetalkPointDescription = R.string.voicetalkPointDescription;
	public static final int watchAdLabel = R.string.watchAdLabel;
	public static final int wrongCode = R.string.wrongCode;
	/**
	 * Last entry; a name sorting after yearsSuffix in ASCII order belongs below it.
	 */
	public static final int yearsSuffix = R.string.yearsSuffix;
}
