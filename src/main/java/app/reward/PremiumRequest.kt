package app.reward

class PremiumRequest : PremiumTipParams()
