package com.bit.baselib;

public final class R {
	private R() {
	}

	public static final class anim {
		public static final int anim_translate_out = 2130771980;
		public static final int loading_animation = 2130772002;

		private anim() {
		}
	}

	public static final class attr {
		public static final int batteryColor = 2130903170;
		public static final int batteryOrientation = 2130903171;
		public static final int batteryPower = 2130903172;
		public static final int color_checked = 2130903366;
		public static final int color_tick = 2130903367;
		public static final int color_unchecked = 2130903368;
		public static final int color_unchecked_stroke = 2130903369;
		public static final int duration = 2130903488;
		public static final int silAutoSaveKeyboardHeight = 2130904251;
		public static final int silDefaultKeyboardHeight = 2130904252;
		public static final int silInputPane = 2130904253;
		public static final int silInputView = 2130904254;
		public static final int silMinKeyboardHeight = 2130904255;
		public static final int stroke_width = 2130904366;

		private attr() {
		}
	}

	public static final class color {
		public static final int black = 2131034155;
		public static final int black1 = 2131034156;
		public static final int black_alpha_0 = 2131034157;
		public static final int black_alpha_10 = 2131034158;
		public static final int black_alpha_100 = 2131034159;
		public static final int black_alpha_15 = 2131034160;
		public static final int black_alpha_20 = 2131034161;
		public static final int black_alpha_25 = 2131034162;
		public static final int black_alpha_30 = 2131034163;
		public static final int black_alpha_35 = 2131034164;
		public static final int black_alpha_40 = 2131034165;
		public static final int black_alpha_45 = 2131034166;
		public static final int black_alpha_5 = 2131034167;
		public static final int black_alpha_50 = 2131034168;
		public static final int black_alpha_55 = 2131034169;
		public static final int black_alpha_60 = 2131034170;
		public static final int black_alpha_65 = 2131034171;
		public static final int black_alpha_70 = 2131034172;
		public static final int black_alpha_75 = 2131034173;
		public static final int black_alpha_80 = 2131034174;
		public static final int black_alpha_85 = 2131034175;
		public static final int black_alpha_90 = 2131034176;
		public static final int black_alpha_95 = 2131034177;
		public static final int blue1 = 2131034178;
		public static final int blue1_alpha_10 = 2131034179;
		public static final int blue1_alpha_20 = 2131034180;
		public static final int blue2 = 2131034181;
		public static final int blue3 = 2131034182;
		public static final int blue4 = 2131034183;
		public static final int blue5 = 2131034184;
		public static final int blue6 = 2131034185;
		public static final int blue7 = 2131034186;
		public static final int blue8 = 2131034187;
		public static final int blue9 = 2131034188;
		public static final int button_color = 2131034201;
		public static final int color_4dbd985f = 2131034222;
		public static final int color_BD98F5 = 2131034225;
		public static final int color_add_devices = 2131034229;
		public static final int color_device_details_bg = 2131034232;
		public static final int color_devices_tips = 2131034233;
		public static final int color_edit_bg = 2131034234;
		public static final int color_longtext_bg_80 = 2131034245;
		public static final int color_longtext_bg_85 = 2131034246;
		public static final int color_tag = 2131034247;
		public static final int color_uncheck = 2131034248;
		public static final int color_vp_select = 2131034249;
		public static final int gray10 = 2131034307;
		public static final int gray2 = 2131034308;
		public static final int gray5 = 2131034309;
		public static final int gray6 = 2131034310;
		public static final int gray7 = 2131034311;
		public static final int gray8 = 2131034312;
		public static final int gray9 = 2131034313;
		public static final int grays = 2131034314;
		public static final int red1 = 2131034858;
		public static final int red1_alpha_90 = 2131034859;
		public static final int red2 = 2131034860;
		public static final int transparent = 2131034889;
		public static final int white = 2131034919;
		public static final int white_alpha_00 = 2131034921;
		public static final int white_alpha_05 = 2131034922;
		public static final int white_alpha_10 = 2131034923;
		public static final int white_alpha_100 = 2131034924;
		public static final int white_alpha_15 = 2131034925;
		public static final int white_alpha_20 = 2131034926;
		public static final int white_alpha_25 = 2131034927;
		public static final int white_alpha_30 = 2131034928;
		public static final int white_alpha_35 = 2131034929;
		public static final int white_alpha_40 = 2131034930;
		public static final int white_alpha_45 = 2131034931;
		public static final int white_alpha_50 = 2131034932;
		public static final int white_alpha_55 = 2131034933;
		public static final int white_alpha_60 = 2131034934;
		public static final int white_alpha_65 = 2131034935;
		public static final int white_alpha_70 = 2131034936;
		public static final int white_alpha_75 = 2131034937;
		public static final int white_alpha_80 = 2131034938;
		public static final int white_alpha_85 = 2131034939;
		public static final int white_alpha_90 = 2131034940;
		public static final int white_alpha_95 = 2131034941;

		private color() {
		}
	}

	public static final class dimen {
		public static final int dp_0 = 2131099797;
		public static final int dp_0_1 = 2131099798;
		public static final int dp_0_5 = 2131099799;
		public static final int dp_1 = 2131099800;
		public static final int dp_10 = 2131099801;
		public static final int dp_100 = 2131099802;
		public static final int dp_101 = 2131099803;
		public static final int dp_102 = 2131099804;
		public static final int dp_103 = 2131099805;
		public static final int dp_104 = 2131099806;
		public static final int dp_104_5 = 2131099807;
		public static final int dp_105 = 2131099808;
		public static final int dp_106 = 2131099809;
		public static final int dp_107 = 2131099810;
		public static final int dp_108 = 2131099811;
		public static final int dp_109 = 2131099812;
		public static final int dp_11 = 2131099813;
		public static final int dp_110 = 2131099814;
		public static final int dp_111 = 2131099815;
		public static final int dp_112 = 2131099816;
		public static final int dp_113 = 2131099817;
		public static final int dp_114 = 2131099818;
		public static final int dp_115 = 2131099819;
		public static final int dp_116 = 2131099820;
		public static final int dp_117 = 2131099821;
		public static final int dp_118 = 2131099822;
		public static final int dp_119 = 2131099823;
		public static final int dp_12 = 2131099824;
		public static final int dp_120 = 2131099825;
		public static final int dp_121 = 2131099826;
		public static final int dp_122 = 2131099827;
		public static final int dp_123 = 2131099828;
		public static final int dp_124 = 2131099829;
		public static final int dp_125 = 2131099830;
		public static final int dp_126 = 2131099831;
		public static final int dp_127 = 2131099832;
		public static final int dp_128 = 2131099833;
		public static final int dp_129 = 2131099834;
		public static final int dp_13 = 2131099835;
		public static final int dp_130 = 2131099836;
		public static final int dp_131 = 2131099837;
		public static final int dp_132 = 2131099838;
		public static final int dp_133 = 2131099839;
		public static final int dp_134 = 2131099840;
		public static final int dp_134_5 = 2131099841;
		public static final int dp_135 = 2131099842;
		public static final int dp_136 = 2131099843;
		public static final int dp_137 = 2131099844;
		public static final int dp_138 = 2131099845;
		public static final int dp_139 = 2131099846;
		public static final int dp_14 = 2131099847;
		public static final int dp_140 = 2131099848;
		public static final int dp_141 = 2131099849;
		public static final int dp_142 = 2131099850;
		public static final int dp_143 = 2131099851;
		public static final int dp_144 = 2131099852;
		public static final int dp_145 = 2131099853;
		public static final int dp_146 = 2131099854;
		public static final int dp_147 = 2131099855;
		public static final int dp_148 = 2131099856;
		public static final int dp_149 = 2131099857;
		public static final int dp_15 = 2131099858;
		public static final int dp_150 = 2131099859;
		public static final int dp_151 = 2131099860;
		public static final int dp_152 = 2131099861;
		public static final int dp_153 = 2131099862;
		public static final int dp_154 = 2131099863;
		public static final int dp_155 = 2131099864;
		public static final int dp_156 = 2131099865;
		public static final int dp_157 = 2131099866;
		public static final int dp_158 = 2131099867;
		public static final int dp_159 = 2131099868;
		public static final int dp_16 = 2131099869;
		public static final int dp_160 = 2131099870;
		public static final int dp_161 = 2131099871;
		public static final int dp_162 = 2131099872;
		public static final int dp_163 = 2131099873;
		public static final int dp_164 = 2131099874;
		public static final int dp_165 = 2131099875;
		public static final int dp_166 = 2131099876;
		public static final int dp_167 = 2131099877;
		public static final int dp_168 = 2131099878;
		public static final int dp_169 = 2131099879;
		public static final int dp_17 = 2131099880;
		public static final int dp_170 = 2131099881;
		public static final int dp_171 = 2131099882;
		public static final int dp_172 = 2131099883;
		public static final int dp_173 = 2131099884;
		public static final int dp_174 = 2131099885;
		public static final int dp_175 = 2131099886;
		public static final int dp_176 = 2131099887;
		public static final int dp_177 = 2131099888;
		public static final int dp_178 = 2131099889;
		public static final int dp_179 = 2131099890;
		public static final int dp_18 = 2131099891;
		public static final int dp_180 = 2131099892;
		public static final int dp_181 = 2131099893;
		public static final int dp_182 = 2131099894;
		public static final int dp_183 = 2131099895;
		public static final int dp_184 = 2131099896;
		public static final int dp_185 = 2131099897;
		public static final int dp_186 = 2131099898;
		public static final int dp_187 = 2131099899;
		public static final int dp_188 = 2131099900;
		public static final int dp_189 = 2131099901;
		public static final int dp_19 = 2131099902;
		public static final int dp_190 = 2131099903;
		public static final int dp_191 = 2131099904;
		public static final int dp_191_25 = 2131099905;
		public static final int dp_192 = 2131099906;
		public static final int dp_193 = 2131099907;
		public static final int dp_194 = 2131099908;
		public static final int dp_195 = 2131099909;
		public static final int dp_196 = 2131099910;
		public static final int dp_197 = 2131099911;
		public static final int dp_198 = 2131099912;
		public static final int dp_199 = 2131099913;
		public static final int dp_1_5 = 2131099914;
		public static final int dp_2 = 2131099915;
		public static final int dp_20 = 2131099916;
		public static final int dp_200 = 2131099917;
		public static final int dp_201 = 2131099918;
		public static final int dp_202 = 2131099919;
		public static final int dp_203 = 2131099920;
		public static final int dp_204 = 2131099921;
		public static final int dp_205 = 2131099922;
		public static final int dp_206 = 2131099923;
		public static final int dp_207 = 2131099924;
		public static final int dp_208 = 2131099925;
		public static final int dp_209 = 2131099926;
		public static final int dp_21 = 2131099927;
		public static final int dp_210 = 2131099928;
		public static final int dp_211 = 2131099929;
		public static final int dp_212 = 2131099930;
		public static final int dp_213 = 2131099931;
		public static final int dp_214 = 2131099932;
		public static final int dp_215 = 2131099933;
		public static final int dp_216 = 2131099934;
		public static final int dp_217 = 2131099935;
		public static final int dp_218 = 2131099936;
		public static final int dp_219 = 2131099937;
		public static final int dp_22 = 2131099938;
		public static final int dp_220 = 2131099939;
		public static final int dp_221 = 2131099940;
		public static final int dp_222 = 2131099941;
		public static final int dp_223 = 2131099942;
		public static final int dp_224 = 2131099943;
		public static final int dp_225 = 2131099944;
		public static final int dp_226 = 2131099945;
		public static final int dp_227 = 2131099946;
		public static final int dp_228 = 2131099947;
		public static final int dp_229 = 2131099948;
		public static final int dp_23 = 2131099949;
		public static final int dp_230 = 2131099950;
		public static final int dp_231 = 2131099951;
		public static final int dp_232 = 2131099952;
		public static final int dp_233 = 2131099953;
		public static final int dp_234 = 2131099954;
		public static final int dp_235 = 2131099955;
		public static final int dp_236 = 2131099956;
		public static final int dp_237 = 2131099957;
		public static final int dp_238 = 2131099958;
		public static final int dp_239 = 2131099959;
		public static final int dp_24 = 2131099960;
		public static final int dp_240 = 2131099961;
		public static final int dp_241 = 2131099962;
		public static final int dp_242 = 2131099963;
		public static final int dp_243 = 2131099964;
		public static final int dp_244 = 2131099965;
		public static final int dp_245 = 2131099966;
		public static final int dp_246 = 2131099967;
		public static final int dp_247 = 2131099968;
		public static final int dp_248 = 2131099969;
		public static final int dp_249 = 2131099970;
		public static final int dp_25 = 2131099971;
		public static final int dp_250 = 2131099972;
		public static final int dp_251 = 2131099973;
		public static final int dp_252 = 2131099974;
		public static final int dp_253 = 2131099975;
		public static final int dp_254 = 2131099976;
		public static final int dp_255 = 2131099977;
		public static final int dp_256 = 2131099978;
		public static final int dp_257 = 2131099979;
		public static final int dp_258 = 2131099980;
		public static final int dp_259 = 2131099981;
		public static final int dp_26 = 2131099982;
		public static final int dp_260 = 2131099983;
		public static final int dp_261 = 2131099984;
		public static final int dp_262 = 2131099985;
		public static final int dp_263 = 2131099986;
		public static final int dp_264 = 2131099987;
		public static final int dp_265 = 2131099988;
		public static final int dp_266 = 2131099989;
		public static final int dp_267 = 2131099990;
		public static final int dp_268 = 2131099991;
		public static final int dp_269 = 2131099992;
		public static final int dp_27 = 2131099993;
		public static final int dp_270 = 2131099994;
		public static final int dp_271 = 2131099995;
		public static final int dp_272 = 2131099996;
		public static final int dp_273 = 2131099997;
		public static final int dp_274 = 2131099998;
		public static final int dp_275 = 2131099999;
		public static final int dp_276 = 2131100000;
		public static final int dp_277 = 2131100001;
		public static final int dp_278 = 2131100002;
		public static final int dp_279 = 2131100003;
		public static final int dp_28 = 2131100004;
		public static final int dp_280 = 2131100005;
		public static final int dp_281 = 2131100006;
		public static final int dp_282 = 2131100007;
		public static final int dp_283 = 2131100008;
		public static final int dp_284 = 2131100009;
		public static final int dp_285 = 2131100010;
		public static final int dp_286 = 2131100011;
		public static final int dp_287 = 2131100012;
		public static final int dp_288 = 2131100013;
		public static final int dp_289 = 2131100014;
		public static final int dp_29 = 2131100015;
		public static final int dp_290 = 2131100016;
		public static final int dp_291 = 2131100017;
		public static final int dp_292 = 2131100018;
		public static final int dp_293 = 2131100019;
		public static final int dp_294 = 2131100020;
		public static final int dp_295 = 2131100021;
		public static final int dp_296 = 2131100022;
		public static final int dp_297 = 2131100023;
		public static final int dp_298 = 2131100024;
		public static final int dp_299 = 2131100025;
		public static final int dp_2_5 = 2131100026;
		public static final int dp_3 = 2131100027;
		public static final int dp_30 = 2131100028;
		public static final int dp_300 = 2131100029;
		public static final int dp_301 = 2131100030;
		public static final int dp_302 = 2131100031;
		public static final int dp_303 = 2131100032;
		public static final int dp_304 = 2131100033;
		public static final int dp_305 = 2131100034;
		public static final int dp_306 = 2131100035;
		public static final int dp_307 = 2131100036;
		public static final int dp_308 = 2131100037;
		public static final int dp_309 = 2131100038;
		public static final int dp_31 = 2131100039;
		public static final int dp_310 = 2131100040;
		public static final int dp_311 = 2131100041;
		public static final int dp_312 = 2131100042;
		public static final int dp_313 = 2131100043;
		public static final int dp_314 = 2131100044;
		public static final int dp_315 = 2131100045;
		public static final int dp_316 = 2131100046;
		public static final int dp_317 = 2131100047;
		public static final int dp_318 = 2131100048;
		public static final int dp_319 = 2131100049;
		public static final int dp_32 = 2131100050;
		public static final int dp_320 = 2131100051;
		public static final int dp_321 = 2131100052;
		public static final int dp_322 = 2131100053;
		public static final int dp_323 = 2131100054;
		public static final int dp_324 = 2131100055;
		public static final int dp_325 = 2131100056;
		public static final int dp_326 = 2131100057;
		public static final int dp_327 = 2131100058;
		public static final int dp_328 = 2131100059;
		public static final int dp_329 = 2131100060;
		public static final int dp_33 = 2131100061;
		public static final int dp_330 = 2131100062;
		public static final int dp_331 = 2131100063;
		public static final int dp_332 = 2131100064;
		public static final int dp_333 = 2131100065;
		public static final int dp_334 = 2131100066;
		public static final int dp_335 = 2131100067;
		public static final int dp_336 = 2131100068;
		public static final int dp_337 = 2131100069;
		public static final int dp_338 = 2131100070;
		public static final int dp_339 = 2131100071;
		public static final int dp_34 = 2131100072;
		public static final int dp_340 = 2131100073;
		public static final int dp_341 = 2131100074;
		public static final int dp_342 = 2131100075;
		public static final int dp_343 = 2131100076;
		public static final int dp_344 = 2131100077;
		public static final int dp_345 = 2131100078;
		public static final int dp_346 = 2131100079;
		public static final int dp_347 = 2131100080;
		public static final int dp_348 = 2131100081;
		public static final int dp_349 = 2131100082;
		public static final int dp_35 = 2131100083;
		public static final int dp_350 = 2131100084;
		public static final int dp_351 = 2131100085;
		public static final int dp_352 = 2131100086;
		public static final int dp_353 = 2131100087;
		public static final int dp_354 = 2131100088;
		public static final int dp_355 = 2131100089;
		public static final int dp_356 = 2131100090;
		public static final int dp_357 = 2131100091;
		public static final int dp_358 = 2131100092;
		public static final int dp_359 = 2131100093;
		public static final int dp_36 = 2131100094;
		public static final int dp_360 = 2131100095;
		public static final int dp_365 = 2131100096;
		public static final int dp_37 = 2131100097;
		public static final int dp_370 = 2131100098;
		public static final int dp_38 = 2131100099;
		public static final int dp_382 = 2131100100;
		public static final int dp_39 = 2131100101;
		public static final int dp_3_5 = 2131100102;
		public static final int dp_4 = 2131100103;
		public static final int dp_40 = 2131100104;
		public static final int dp_400 = 2131100105;
		public static final int dp_41 = 2131100106;
		public static final int dp_410 = 2131100107;
		public static final int dp_415 = 2131100108;
		public static final int dp_42 = 2131100109;
		public static final int dp_422 = 2131100110;
		public static final int dp_43 = 2131100111;
		public static final int dp_44 = 2131100112;
		public static final int dp_45 = 2131100113;
		public static final int dp_450 = 2131100114;
		public static final int dp_46 = 2131100115;
		public static final int dp_47 = 2131100116;
		public static final int dp_470 = 2131100117;
		public static final int dp_472 = 2131100118;
		public static final int dp_48 = 2131100119;
		public static final int dp_49 = 2131100120;
		public static final int dp_4_5 = 2131100121;
		public static final int dp_5 = 2131100122;
		public static final int dp_50 = 2131100123;
		public static final int dp_500 = 2131100124;
		public static final int dp_51 = 2131100125;
		public static final int dp_52 = 2131100126;
		public static final int dp_53 = 2131100127;
		public static final int dp_54 = 2131100128;
		public static final int dp_55 = 2131100129;
		public static final int dp_56 = 2131100130;
		public static final int dp_57 = 2131100131;
		public static final int dp_58 = 2131100132;
		public static final int dp_59 = 2131100133;
		public static final int dp_6 = 2131100134;
		public static final int dp_60 = 2131100135;
		public static final int dp_600 = 2131100136;
		public static final int dp_61 = 2131100137;
		public static final int dp_62 = 2131100138;
		public static final int dp_63 = 2131100139;
		public static final int dp_64 = 2131100140;
		public static final int dp_640 = 2131100141;
		public static final int dp_65 = 2131100142;
		public static final int dp_66 = 2131100143;
		public static final int dp_67 = 2131100144;
		public static final int dp_68 = 2131100145;
		public static final int dp_69 = 2131100146;
		public static final int dp_7 = 2131100147;
		public static final int dp_70 = 2131100148;
		public static final int dp_71 = 2131100149;
		public static final int dp_72 = 2131100150;
		public static final int dp_720 = 2131100151;
		public static final int dp_73 = 2131100152;
		public static final int dp_74 = 2131100153;
		public static final int dp_75 = 2131100154;
		public static final int dp_76 = 2131100155;
		public static final int dp_77 = 2131100156;
		public static final int dp_78 = 2131100157;
		public static final int dp_79 = 2131100158;
		public static final int dp_7_5 = 2131100159;
		public static final int dp_8 = 2131100160;
		public static final int dp_80 = 2131100161;
		public static final int dp_81 = 2131100162;
		public static final int dp_82 = 2131100163;
		public static final int dp_83 = 2131100164;
		public static final int dp_84 = 2131100165;
		public static final int dp_85 = 2131100166;
		public static final int dp_86 = 2131100167;
		public static final int dp_87 = 2131100168;
		public static final int dp_88 = 2131100169;
		public static final int dp_89 = 2131100170;
		public static final int dp_9 = 2131100171;
		public static final int dp_90 = 2131100172;
		public static final int dp_91 = 2131100173;
		public static final int dp_92 = 2131100174;
		public static final int dp_93 = 2131100175;
		public static final int dp_94 = 2131100176;
		public static final int dp_95 = 2131100177;
		public static final int dp_96 = 2131100178;
		public static final int dp_97 = 2131100179;
		public static final int dp_98 = 2131100180;
		public static final int dp_99 = 2131100181;
		public static final int dp_m_1 = 2131100182;
		public static final int dp_m_10 = 2131100183;
		public static final int dp_m_12 = 2131100184;
		public static final int dp_m_2 = 2131100185;
		public static final int dp_m_20 = 2131100186;
		public static final int dp_m_30 = 2131100187;
		public static final int dp_m_5 = 2131100188;
		public static final int dp_m_60 = 2131100189;
		public static final int dp_m_8 = 2131100190;
		public static final int sp_10 = 2131100618;
		public static final int sp_11 = 2131100619;
		public static final int sp_12 = 2131100620;
		public static final int sp_13 = 2131100621;
		public static final int sp_14 = 2131100622;
		public static final int sp_15 = 2131100623;
		public static final int sp_16 = 2131100624;
		public static final int sp_17 = 2131100625;
		public static final int sp_18 = 2131100626;
		public static final int sp_19 = 2131100627;
		public static final int sp_20 = 2131100628;
		public static final int sp_21 = 2131100629;
		public static final int sp_22 = 2131100630;
		public static final int sp_23 = 2131100631;
		public static final int sp_24 = 2131100632;
		public static final int sp_25 = 2131100633;
		public static final int sp_28 = 2131100634;
		public static final int sp_30 = 2131100635;
		public static final int sp_32 = 2131100636;
		public static final int sp_34 = 2131100637;
		public static final int sp_36 = 2131100638;
		public static final int sp_38 = 2131100639;
		public static final int sp_40 = 2131100640;
		public static final int sp_42 = 2131100641;
		public static final int sp_48 = 2131100642;
		public static final int sp_6 = 2131100643;
		public static final int sp_7 = 2131100644;
		public static final int sp_8 = 2131100645;
		public static final int sp_9 = 2131100646;

		private dimen() {
		}
	}

	public static final class drawable {
		public static final int ic_search_icon = 2131165370;
		public static final int item_check = 2131165383;
		public static final int ps_image_placeholder = 2131165510;
		public static final int scan_icon_scanline = 2131165529;
		public static final int shape_app_float_bg = 2131165582;
		public static final int shape_app_float_cancel = 2131165583;
		public static final int shape_app_float_edit = 2131165584;
		public static final int shape_app_float_top = 2131165585;
		public static final int shape_bg_dialog = 2131165586;

		private drawable() {
		}
	}

	public static final class id {
		public static final int emoji_img = 2131231231;
		public static final int horizontal = 2131231327;
		public static final int progress = 2131231823;
		public static final int tv_loading = 2131232261;
		public static final int vertical = 2131232410;

		private id() {
		}
	}

	public static final class layout {
		public static final int item_emoji = 2131427550;
		public static final int item_yaya_emoji = 2131427604;
		public static final int loading_pop = 2131427605;

		private layout() {
		}
	}

	public static final class mipmap {
		public static final int a_pic_max = 2131558400;
		public static final int e_pic_max = 2131558442;
		public static final int ic_default_header = 2131558484;
		public static final int ic_emoji_del = 2131558486;
		public static final int ic_keyboard = 2131558490;
		public static final int ic_loading = 2131558493;
		public static final int ic_toorbar_back = 2131558516;

		private mipmap() {
		}
	}

	public static final class string {
		public static final int token_valid = 2131821150;

		private string() {
		}
	}

	public static final class style {
		public static final int AppTheme_AppBarOverlay = 2131886090;
		public static final int AppTheme_PopupOverlay = 2131886091;

		private style() {
		}
	}

	public static final class styleable {
		public static final int[] Battery = new int[]{R.attr.batteryColor, R.attr.batteryOrientation, R.attr.batteryPower};
		public static final int Battery_batteryColor = 0;
		public static final int Battery_batteryOrientation = 1;
		public static final int Battery_batteryPower = 2;
		public static final int[] EmojiKeyBoardInputLayout = new int[]{R.attr.silAutoSaveKeyboardHeight, R.attr.silDefaultKeyboardHeight, R.attr.silInputPane, R.attr.silInputView, R.attr.silMinKeyboardHeight};
		public static final int EmojiKeyBoardInputLayout_silAutoSaveKeyboardHeight = 0;
		public static final int EmojiKeyBoardInputLayout_silDefaultKeyboardHeight = 1;
		public static final int EmojiKeyBoardInputLayout_silInputPane = 2;
		public static final int EmojiKeyBoardInputLayout_silInputView = 3;
		public static final int EmojiKeyBoardInputLayout_silMinKeyboardHeight = 4;
		public static final int[] SmoothCheckBox = new int[]{R.attr.color_checked, R.attr.color_tick, R.attr.color_unchecked, R.attr.color_unchecked_stroke, R.attr.duration, R.attr.stroke_width};
		public static final int SmoothCheckBox_color_checked = 0;
		public static final int SmoothCheckBox_color_tick = 1;
		public static final int SmoothCheckBox_color_unchecked = 2;
		public static final int SmoothCheckBox_color_unchecked_stroke = 3;
		public static final int SmoothCheckBox_duration = 4;
		public static final int SmoothCheckBox_stroke_width = 5;

		private styleable() {
		}
	}
}
